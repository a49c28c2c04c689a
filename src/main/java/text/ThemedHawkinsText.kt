package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.fonts.LocalHawkinsTheme
import theme.fonts.resolveColor
import theme.fonts.toTextStyle
import ui.theme.TextStyleToken

/** Text in a Hawkins text style, its color token resolved against [theme]. */
@Composable
fun ThemedHawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.Color.TextPrimary,
    style: TextStyleToken = TextStyleToken.Body,
    theme: Theme = LocalHawkinsTheme.current,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(
        text = text,
        modifier = modifier,
        color = resolveColor(theme, color),
        style = style.toTextStyle(),
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}
