/*
 * Resolves one Hawkins color token against a theme and turns it into the Material 3
 * RippleConfiguration that AppTheme provides to its content. The color is resolved once.
 * defaultColor makes it opaque, pressed and focused reuse the token's own alpha, and dragged and
 * hovered use fixed values. A companion holds a shared XOR string decoder.
 */
package theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.fonts.ThemeColors

class RippleThemeImpl(color: Token.Color, theme: Theme) {

    /**
     * Resolved once per instance, so a different theme needs a new instance.
     */
    private val rippleColor: Color = ThemeColors.resolveColor(theme, color)

    /**
     * Forced opaque; the token's alpha is carried through rippleAlpha instead. For example, a
     * token at alpha 0.12 gives an opaque color here and 0.12 for the pressed and focused states.
     */
    fun defaultColor(): Color = rippleColor.copy(alpha = 1.0f)

    fun rippleAlpha(): RippleAlpha = RippleAlpha(
        draggedAlpha = 0.16f,
        focusedAlpha = rippleColor.alpha,
        hoveredAlpha = 0.08f,
        pressedAlpha = rippleColor.alpha,
        )

    /** The ripple as Material 3 takes it (RippleTheme is no longer read by the ripple). */
    @OptIn(ExperimentalMaterial3Api::class)
    fun configuration(): RippleConfiguration = RippleConfiguration(defaultColor(), rippleAlpha())

    companion object {
        // Built on the first decode call and reused by every later call.
        @JvmField
        var keyTable: CharArray? = null

        // XORs each char with a lazily generated key table
        @JvmStatic
        fun decode(s: String): String {
            // Filled in one pass of 32767 entries. Each entry comes from the previous value and
            // its index, and the modulo keeps every entry between 0 and 62.
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var k = 3
                for (i in 0 until 32767) {
                    k = (k + (k xor i) + 61) % 63
                    keyTable!![i] = k.toChar()
                }
            }
            val out = CharArray(s.length)
            val chars = s.toCharArray()
            // Each char is XORed with the key entry at the same index, so applying decode twice
            // returns the original string.
            for (i in 0 until s.length) {
                out[i] = (chars[i].code xor keyTable!![i].code).toChar()
            }
            return String(out)
        }
    }
}
