package app.checkbox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.layout.renderThemedText

/** Text of a checkbox, with an optional line under it. */
class CheckboxLabel(val text: String, val description: String?)

/** A checkbox with its label; tapping anywhere on the row toggles it. */
@Composable
fun LabeledCheckbox(
    checked: Boolean,
    label: CheckboxLabel,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier.toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = null)
        Column {
            renderThemedText(text = label.text)
            label.description?.let { renderThemedText(text = it) }
        }
    }
}
