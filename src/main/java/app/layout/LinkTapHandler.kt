/*
 * Turns a tap on laid-out text into the character offset under it, then passes the URL of the
 * first link whose range holds that offset to the callback.
 */
package app.layout

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

class LinkTapHandler(
    private val layoutState: MutableState<TextLayoutResult?>,
    private val links: List<Pair<IntRange, String>>,
    private val onLinkClick: (String) -> Unit,
) {
    suspend fun PointerInputScope.detectLinkTaps() {
        detectTapGestures(
            onTap = { offset ->
                handleTap(layoutState, links, onLinkClick, offset)
            }
        )
    }

    companion object {
        fun handleTap(
            layoutState: MutableState<TextLayoutResult?>,
            links: List<Pair<IntRange, String>>,
            onLinkClick: (String) -> Unit,
            offset: Offset
        ) {
            // A tap that arrives before any layout result has been stored is ignored.
            val textLayout = layoutState.value ?: return
            val position = textLayout.getOffsetForPosition(offset)
            // IntRange is inclusive, so a link on 4..9 catches offsets 4 through 9; when ranges
            // overlap the earlier list entry wins, and an offset outside every range does nothing.
            links.firstOrNull { (range, _) ->
                position in range
            }?.let { (_, url) -> onLinkClick(url) }
        }
    }
}
