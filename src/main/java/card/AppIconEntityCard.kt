package card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.imageloader.AsyncImage
import text.ThemedHawkinsText
import ui.theme.TextStyleToken

/**
 * A game card of a discovery row: the app icon (left empty without [imageUrl]), the title and,
 * when present, the sub-title and the first tag. A tap anywhere on it calls [onCardPress].
 */
@Composable
fun AppIconEntityCard(
    title: String,
    subTitle: String?,
    imageUrl: String?,
    tag: String?,
    onCardPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .width(96.dp)
            .clickable(onClick = onCardPress),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Box(
            modifier = Modifier
                .size(96.dp)
                .clip(RoundedCornerShape(16.dp)),
        ) {
            if (imageUrl != null) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        ThemedHawkinsText(
            text = title,
            style = TextStyleToken.BodyTextStyle2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        if (subTitle != null) {
            ThemedHawkinsText(
                text = subTitle,
                style = TextStyleToken.DetailStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (tag != null) {
            ThemedHawkinsText(
                text = tag,
                style = TextStyleToken.DetailStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
