package composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.imageloader.AsyncImage
import kotlinx.coroutines.flow.first

/**
 * One game of a section row: its artwork, which calls [onGameClick] when tapped. The first time the
 * item at [index] shows in the row, its tracking info goes to [onGameImpression].
 */
@Composable
fun GameRowItem(
    index: Int,
    game: GraphQLGame,
    lazyRowListState: LazyListState,
    onGameImpression: (GameTrackingInfo) -> Unit,
    onGameClick: (GraphQLGame) -> Unit,
) {
    LaunchedEffect(game.videoId) {
        snapshotFlow { lazyRowListState.layoutInfo.visibleItemsInfo.any { it.index == index } }
            .first { it }
        onGameImpression(game.trackingInfo)
    }
    Box(
        modifier = Modifier
            .width(GameRowItemWidth)
            .aspectRatio(2f / 3f)
            .clip(RoundedCornerShape(4.dp))
            .background(Color.DarkGray)
            .clickable { onGameClick(game) },
    ) {
        val url = game.thumbnailUrl
        if (url != null) {
            AsyncImage(
                model = url,
                contentDescription = game.synopsis,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** A placeholder of the size of a [GameRowItem], shown while more games of the row may load. */
@Composable
fun GameRowSkeleton() {
    Box(
        modifier = Modifier
            .width(GameRowItemWidth)
            .aspectRatio(2f / 3f)
            .clip(RoundedCornerShape(4.dp))
            .background(Color.DarkGray),
    )
}

private val GameRowItemWidth = 110.dp
