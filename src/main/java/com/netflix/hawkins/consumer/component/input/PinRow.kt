/*
 * Lays out count PIN boxes in a centered row with an 8 dp gap between neighbours. Each box gets
 * its index, the full text, the three colors, the size, the current focus flag, and whether the
 * text length equals count. The companion lazily builds a character key table and XORs a string
 * against it position by position.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

internal class PinRow(
  private val count: Int,
  private val text: String,
  private val primaryColor: Token.Color,
  private val secondaryColor: Token.Color,
  private val tertiaryColor: Token.Color,
  private val size: HawkinsInputPinCodeSize,
  private val theme: Theme,
  private val focusedState: MutableState<Boolean>,
) {
  companion object {
    // Key table used by decodeString, generated once from a fixed seed.
    @JvmField
    var xorKeyTable: CharArray? = null

    @JvmStatic
    fun decodeString(encodedString: String): String {
      // Simple XOR decoding against the key table (position by position)
      var keyTable = xorKeyTable
      // The table is built only on the first call and cached in the shared field, and later calls
      // reuse it.
      if (keyTable == null) {
        var seed = 3
        keyTable = CharArray(32767)
        xorKeyTable = keyTable
        // The modulo keeps every entry in the range 0 until 0x3F.
        for (i in 0 until 0x7FFF) {
          seed = (seed + (seed xor i) + 0x76) % 0x3F
          keyTable[i] = seed.toChar()
        }
      }

      val result = CharArray(encodedString.length)
      val encoded = encodedString.toCharArray()

      // Character i uses key entry i, so input is limited to the table's 32767 entries. Applying
      // the same XOR twice gives back the original text.
      for (i in encodedString.indices) {
        result[i] = (encoded[i].code xor keyTable[i].code).toChar()
      }
      return String(result)
    }
  }

  @Composable
  fun renderRow(content: @Composable () -> Unit) {
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
      // The last argument is the completion flag: with count 4 and text "123", every box receives
      // false.
      for (index in 0 until count) {
        PinCodeBox(
          primaryColor,
          secondaryColor,
          tertiaryColor,
          index,
          text,
          size,
          focusedState.value,
          text.length == count,
          theme,
        )

        // Add spacing between boxes if it's not the last item
        if (index < count - 1) {
          // Gaps go only between boxes, so 4 boxes get 3 spacers.
          Spacer(Modifier.width(8.dp))
        }
      }
    }
  }
}
