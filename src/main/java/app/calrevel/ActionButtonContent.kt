/*
 * Renders one full-width, round, tertiary icon button whose click sends DefaultPlayerEvent to the
 * injected UiEventHandler. The companion object also holds a XOR string decoder. The button's
 * vertical padding depends on whether the enclosing BoxWithConstraintsScope is over the width
 * threshold. The decoder builds a shared key table on its first call and reuses it for every later
 * call.
 */
package app.calrevel

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.ActionButtonType
import app.button.ButtonSize
import app.button.RoundIconButton
import app.social.event.DefaultPlayerEvent
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import unnamed.StringPoolKappa

internal class ActionButtonContent(
    private val handler: UiEventHandler,
) {
    @Composable
    fun renderContent(scope: BoxWithConstraintsScope) {
        val overWidth = scope.overWidthThreshold()

        // Wider layouts get less space: 10.dp vertical padding when over the threshold, 20.dp
        // otherwise.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = if (overWidth) 10.dp else 20.dp)

        return RoundIconButton(
            modifier = modifier,
            size = ButtonSize.Standard,
            enabled = true,
            icon = HawkinsIcon.HeaderAction,
            contentDescription = StringPoolKappa.decode(4695),
            onClick = { sendUiEvent(handler) },
            type = ActionButtonType.Tertiary,
        )
    }

    companion object {

        /**
         * Because this is a public mutable static field, anything that assigns it changes the keys
         * used by every later decode.
         */
        @JvmField
        var xorKeyTable: CharArray? = null

        @JvmStatic
        fun decryptString(encryptedContent: String): String {
            // The table is filled only once, on first use, and is shared by all strings after
            // that.
            if (xorKeyTable == null) {
                val table = CharArray(32767)
                xorKeyTable = table
                var key = 3
                for (index in 0 until 32767) {
                    // Each key depends on the previous key and the index. The % 63 keeps every
                    // entry in 0..62, so the XOR can change only the low six bits of each
                    // character.
                    key = (key + (key xor index) + 59) % 63
                    table[index] = key.toChar()
                }
            }

            val keyTable = xorKeyTable!!
            val decryptedString = CharArray(encryptedContent.length)
            val encryrpting = encryptedContent.toCharArray()
            // Characters are paired with table entries by position, starting at 0 for every
            // string. Input longer than the 32767 table entries has no key to use. Since XOR
            // undoes itself, the same call maps decoded text back again.
            for (index in encryptedContent.indices) {
                decryptedString[index] = (encryrpting[index].code xor keyTable[index].code).toChar()
            }
            return String(decryptedString)
        }

        private fun sendUiEvent(handler: UiEventHandler) {
            handler.onUiEvent(DefaultPlayerEvent)
        }
    }
}
