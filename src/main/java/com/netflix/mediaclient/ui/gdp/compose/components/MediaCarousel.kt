package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation

/**
 * A row of the game's screenshots, shaped like the game's screen: wide for a landscape game,
 * tall for a portrait one.
 */
@Composable
fun MediaCarousel(
    orientation: GameOrientation,
    mediaItems: List<String>,
    modifier: Modifier = Modifier,
) {
    val ratio = if (orientation == GameOrientation.LANDSCAPE) 16f / 9f else 9f / 16f
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(mediaItems) { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .height(if (orientation == GameOrientation.LANDSCAPE) 160.dp else 280.dp)
                    .aspectRatio(ratio)
                    .clip(RoundedCornerShape(6.dp)),
            )
        }
    }
}
