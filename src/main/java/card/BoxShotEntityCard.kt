package card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.netflix.imageloader.AsyncImage

/**
 * A title card of a discovery row: the vertical box art of the title, which [title] describes for
 * accessibility. A tap calls [onCardPress]; [index] is the card's place in its row.
 */
@Composable
fun BoxShotEntityCard(
    imageUrl: String,
    title: String,
    onCardPress: () -> Unit,
    modifier: Modifier = Modifier,
    index: Int = 0,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = title,
        modifier = modifier
            .width(110.dp)
            .aspectRatio(2f / 3f)
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onCardPress),
        contentScale = ContentScale.Crop,
    )
}
