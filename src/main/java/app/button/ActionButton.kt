package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import ui.progress.CircularLoader

/** A [VariantButton] with an optional leading icon; while [loading] a loader takes its place. */
@Composable
fun ActionButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: ActionButtonType = ActionButtonType.Primary,
    size: ButtonSize = ButtonSize.Standard,
    icon: HawkinsIcon? = null,
    loading: Boolean = false,
    enabled: Boolean = true,
) {
    if (loading) {
        CircularLoader(modifier = modifier)
    } else {
        VariantButton(
            type = type,
            text = title,
            onClick = onClick,
            modifier = modifier,
            size = size,
            leadingIcon = icon,
            enabled = enabled,
        )
    }
}
