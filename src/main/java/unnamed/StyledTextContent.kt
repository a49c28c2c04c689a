/*
 * Holds a fixed set of text styling values and acts as a composable function. Calling it with a
 * layout callback renders HawkinsText with the stored values and passes the callback through.
 * Because of this, callers can treat it as a @Composable ((TextLayoutResult) -> Unit) -> Unit and
 * supply only the layout callback later.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.style.TextOverflow
import app.layout.HawkinsText
import ui.theme.TextStyleToken

/**
 * A composable that renders a styled text content.
 */
internal class StyledTextContent(
    private val text: String,
    private val textColor: Color,
    private val textStyle: TextStyleToken,
    private val fontSize: TextUnit,
    private val textDecoration: TextDecoration,
    private val textAlign: TextAlign,
    private val letterSpacing: TextUnit,
    private val maxLines: Int,
    private val softWrap: Boolean,
    private val overflow: TextOverflow,
    private val minLines: Int,
) : @Composable ((TextLayoutResult) -> Unit) -> Unit {
    @Composable
    override fun invoke(onTextLayout: (TextLayoutResult) -> Unit) {
        // The modifier is always empty here, so size and placement come only from the enclosing
        // layout.
        HawkinsText(
            text = text,
            modifier = Modifier,
            color = textColor,
            style = textStyle,
            fontSize = fontSize,
            textDecoration = textDecoration,
            textAlign = textAlign,
            letterSpacing = letterSpacing,
            maxLines = maxLines,
            softWrap = softWrap,
            overflow = overflow,
            minLines = minLines,
            onTextLayout = onTextLayout
        )
    }
}
