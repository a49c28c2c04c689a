/*
 * Draws one character of the PIN text, centered in the caller's box and colored through the theme.
 * After each text layout, it writes the measured height in pixels into the shared float state.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import theme.fonts.ThemeColors
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

internal class DigitContent(
  private val index: Int,
  private val text: String,
  private val scope: BoxScope,
  private val color: Token.Color,
  private val theme: Theme,
  private val style: TextStyle,
  private val state: MutableFloatState,
) {
  companion object {
    /**
     * Each layout pass overwrites the previous height, so the state always holds the latest
     * measurement.
     */
    private fun recordTextHeight(textHeightPixel: MutableFloatState, result: TextLayoutResult) {
      textHeightPixel.floatValue = result.size.height.toFloat()
    }
  }

  @Composable
  fun renderDigit() {
    // Slots at or past the end of the text show an empty string instead of throwing; for example,
    // index 3 with text "12" renders blank.
    val focusedDigit: String = if (index < text.length) text[index].toString() else ""
    // Align is only reachable inside BoxScope, so the scope passed in is used as the receiver.
    val alignedSize: Modifier = with(scope) { Modifier.align(Alignment.Center) }
    val resolvedColor: Color = ThemeColors.resolveColor(theme, color)
    // The onTextLayout lambda is remembered, so one instance is reused across recompositions, and
    // it keeps the state captured on first composition.
    Text(
      text = focusedDigit,
      modifier = alignedSize,
      color = resolvedColor,
      onTextLayout = remember {
        { textLayoutResult: TextLayoutResult ->
          Companion.recordTextHeight(state, textLayoutResult)
        }
      },
      style = style,
    )
  }
}
