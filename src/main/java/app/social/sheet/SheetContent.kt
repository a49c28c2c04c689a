/*
 * Builds the inner content of a bottom sheet that shows a block confirmation dialog, and reports
 * the sheet's dismissal as a UI event. Content reads the current action-state map and passes it to
 * renderBlockDialog together with a dismiss callback. That callback calls hideSheet in the
 * supplied coroutine scope, handing it a lambda that sends OnBlockConfirmationBottomSheetDismiss
 * to the handler. The companion also keeps one lazily built character key table that every
 * instance shares through decodeString.
 */
package app.social.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.sheet.renderBlockDialog
import app.social.event.ActionEvent
import app.social.event.OnBlockConfirmationBottomSheetDismiss
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import social.db.SocialActionType
import app.social.loading.SocialPlayerLoadingResult
import app.social.loading.isAnyActionLoading

/**
 * Renders the sheet's inner content column (button block dialog).
 */
internal class SheetContent(
    private val actionStates: State<ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?>,
    private val result: SocialPlayerLoadingResult,
    private val uiEventHandler: UiEventHandler,
    private val sheetState: SheetState,
    private val scope: CoroutineScope
) {

    /**
     * Companion state is shared by every instance: xorKey stays null until the first decodeString
     * call fills it, and later calls reuse it.
     */
    companion object {
        @JvmField
        var xorKey: CharArray? = null

        /**
         * Decodes a string by XOR-ing each character with a generated key table.
         */
        @JvmStatic
        fun decodeString(str: String): String {
            var secret = xorKey
            // The table is generated only while xorKey is null, so the loop runs once unless
            // something resets the field to null.
            if (secret == null) {
                secret = CharArray(0x7FFF)
                xorKey = secret

                var a = 3
                // Each entry is derived from the previous value of a, so the table must be filled
                // in index order; because a never goes negative, % 63 keeps every entry in 0 to
                // 62.
                for (i in 0 until 0x7FFF) {
                    a = (a + (a xor i) + 47) % 63
                    secret[i] = a.toChar()
                }
            }

            // A new CharArray starts zeroed, so adding to out[i] leaves each output character
            // equal to input XOR key at the same index. Empty input returns an empty string, and
            // input longer than 0x7FFF characters would index past the table and throw.
            val out = CharArray(str.length)
            for (i in str.indices) {
                val enc = str[i].code xor secret[i].code
                out[i] = (out[i].code + enc).toChar()
            }
            return String(out)
        }

        /**
         * Passes endOfFlow and the optional follow-up event to the handler unchanged.
         */
        private fun emitSheetEvent(
            uiEventHandler: UiEventHandler,
            endOfFlow: Boolean,
            uiEventAfterDismiss: ActionEvent?
        ) {
            uiEventHandler.onUiEvent(
                OnBlockConfirmationBottomSheetDismiss(
                    endOfFlow,
                    uiEventAfterDismiss
                )
            )
        }

        /**
         * Emits the dismiss event from the lambda given to hideSheet rather than directly, so the
         * notification goes through the sheet-hiding call in scope.
         */
        private fun dismissAndNotify(
            sheetState: SheetState,
            scope: CoroutineScope,
            uiEventHandler: UiEventHandler,
            endOfFlow: Boolean,
            uiEventAfterDismiss: ActionEvent?
        ) {
            sheetState.hideSheet(scope) {
                emitSheetEvent(uiEventHandler, endOfFlow, uiEventAfterDismiss)
            }
        }
    }

    @Composable
    fun ColumnScope.Content() {
        val modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
        // Reading .value during composition subscribes to the State, so a change in the action map
        // recomposes this content.
        val actionStates = actionStates.value
        renderBlockDialog(
            modifier = modifier,
            loadingResult = result,
            uiEventHandler = uiEventHandler,
            onDismissClicked = { endOfFlow, uiEventAfterDismiss ->
                dismissAndNotify(sheetState, scope, uiEventHandler, endOfFlow, uiEventAfterDismiss)
            },
            actionMap = actionStates,
            dismissible = !isAnyActionLoading(this@SheetContent.actionStates.value)
        )
    }
}
