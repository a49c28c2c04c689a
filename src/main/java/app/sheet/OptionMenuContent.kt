/*
 * Renders a rounded, bordered dropdown menu with one row per action, each showing the action's
 * text and a small trailing icon, with dividers between rows. The caller-owned expanded state
 * drives visibility: the menu shows while it is true, and both an outside dismiss and an item
 * click set it back to false. An item click optionally reports a sheet dismissal through
 * onDismissClicked, then sends the action's UI event, then closes the menu.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.social.event.ActionEvent
import app.social.sheet.SocialBottomSheetDropdownAction
import app.layout.renderThemedText
import app.icons.IconSize
import app.icons.icon
import app.divider.Divider
import com.netflix.hawkins.consumer.tokens.Token.Color
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.testTag
import theme.fonts.ThemeColors
import unnamed._u6d7_u6fb
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2

class OptionMenuContent(
    private val expanded: MutableState<Boolean>,
    private val items: List<SocialBottomSheetDropdownAction>,
    private val onDismissClicked: (produceLink: Boolean, actionEvent: ActionEvent?) -> Unit,
    private val uiEventHandler: UiEventHandler,
) {
    /**
     * Displays a dropdown menu.
     */
    @Composable
    fun renderOptionMenu() {
        // Clip and border share the same 8.dp corner shape, so the background is cut along the
        // same outline the border follows.
        val menuModifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = ThemeColors.resolveColor(Color.MenuBackground))
            .border(
                width = 1.dp,
                color = ThemeColors.resolveColor(Color.MenuBorder),
                shape = RoundedCornerShape(8.dp)
            )

        // remember keeps one lambda across recompositions, so DropdownMenu gets the same dismiss
        // callback each time instead of a new one.
        val onDismissMenu = remember { { dismissMenu(expanded) } }

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = onDismissMenu,
            modifier = menuModifier,
            content = {
                items.forEachIndexed { index, item ->
                    if (index != 0) {
                        // Dividers go only between items, so three items get two dividers, each
                        // with 8.dp of vertical padding.
                        Divider(
                            modifier = Modifier.padding(vertical = 8.dp),
                        )
                    }

                    val horizontalPadding = Modifier.padding(horizontal = 8.dp)
                    // Only positions 0, 1 and 2 have a test tag, so a fourth item throws
                    // IllegalArgumentException during composition and the list must hold at most
                    // three actions.
                    val itemTag = when (index) {
                        0 -> u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`_۱ۉ۹ۋۉۧے`(8716)
                        1 -> _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ۆۀۓ`(8715)
                        2 -> _u6d7_u6fb.`_۱ۉ۹ۋۉۧے`(8713)
                        else -> throw IllegalArgumentException("Invalid index: $index")
                    }

                    DropdownMenuItem(
                        text = { renderThemedText(text = item.text) },
                        onClick = {
                            onItemClicked(
                                action = item,
                                onDismissClicked = onDismissClicked,
                                uiEventHandler = uiEventHandler,
                                expanded = expanded,
                            )
                        },
                        modifier = testTag(horizontalPadding, tag = itemTag),
                        trailingIcon = {
                            icon(
                                icon = item.icon,
                                description = null,
                                size = IconSize.Small,
                            )
                        }
                    )
                }
            }
        )
    }

    private fun dismissMenu(expanded: MutableState<Boolean>) {
        // The menu closes on the next recomposition that reads expanded.value.
        expanded.value = false
    }

    private fun onItemClicked(
        action: SocialBottomSheetDropdownAction,
        onDismissClicked: (produceLink: Boolean, actionEvent: ActionEvent?) -> Unit,
        uiEventHandler: UiEventHandler,
        expanded: MutableState<Boolean>,
    ) {
        // Only actions flagged to dismiss the sheet call onDismissClicked, with their
        // endOfFlowAfterDismiss flag and no ActionEvent.
        if (action.dismissBottomSheetOnClicked) {
            onDismissClicked(action.endOfFlowAfterDismiss, null)
        }

        // The UI event is sent whether or not a dismissal was reported above.
        uiEventHandler.onUiEvent(action.socialsListUiEventOnClicked)

        // Closing comes last and happens on every click, even when no dismissal was requested.
        dismissMenu(expanded)
    }
}
