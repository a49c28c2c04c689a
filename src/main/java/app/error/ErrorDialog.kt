package app.error

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.nfgsdk.R

/**
 * The social screens' error dialog: a generic message with the error code, if there is one. Dismissing it and its OK
 * button both call [onClose].
 */
@Composable
fun ErrorDialog(onClose: () -> Unit, modifier: Modifier = Modifier, errorCode: Int? = null) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.label_ok)) } },
        modifier = modifier,
        text = {
            Text(
                stringResource(R.string.handle_error_dialog_message_generic) +
                    (errorCode?.let { " " + stringResource(R.string.error_code, it.toString()) } ?: "")
            )
        },
    )
}
