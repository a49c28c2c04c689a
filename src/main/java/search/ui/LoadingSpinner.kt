/*
 * Draws a small circular loader inside a loading result's trailing slot, and turns encoded strings
 * back into text by XOR with a key table. The companion builds that table once on the first decode
 * and reuses it afterwards.
 */
package search.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.social.IdleState
import app.social.loading.SocialPlayerLoadingResult
import ui.progress.ColorStyle
import ui.progress.CircularLoaderContent

internal class LoadingSpinner(private val state: SocialPlayerLoadingResult) {

    @Composable
    fun RenderIcon() {
        // The loader is drawn only when the result equals IdleState; any other result leaves the
        // slot empty.
        if (state == IdleState) {
            CircularLoaderContent(
                Modifier
                    .size(24.dp)
                    .clip(CircleShape),
                colorStyle = ColorStyle.PRIMARY,
                strokeWidth = 2.dp
            )
        }
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        // Builds the XOR key table on first use, then XORs each character with its entry.
        @JvmStatic
        fun decodeString(s: String): String {
            if (decodeTable == null) {
                decodeTable = CharArray(32767)
                var state = 3
                for (i in 0 until 32767) {
                    // Each key depends on the previous one, so the table is filled in index order;
                    // every value stays within 0 to 62.
                    state = (state + (state xor i) + 43) % 63
                    decodeTable!![i] = state.toChar()
                }
            }
            val chars = CharArray(s.length)
            val arr = s.toCharArray()
            // Character i uses key i, so input longer than 32767 characters would run past the
            // table.
            for (i in s.indices) {
                chars[i] = (arr[i].code xor decodeTable!![i].code).toChar()
            }
            return String(chars)
        }
    }
}
