package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.layout.renderThemedText
import com.netflix.hawkins.consumer.tokens.Token
import theme.fonts.ThemeColors
import ui.theme.TextStyleToken

/** A count shown as a small pill in the primary color, such as the pending requests of a menu entry. */
@Composable
fun StatusCountsContent(
    count: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(ThemeColors.resolveColor(Token.Color.Primary))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    ) {
        renderThemedText(
            text = count.toString(),
            color = Token.Color.OnPrimary,
            style = TextStyleToken.Caption,
            maxLines = 1,
        )
    }
}
