package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import text.ThemedHawkinsText
import ui.theme.TextStyleToken

/** A row of similar games (artwork, title, genre); a click opens that game. Nothing when empty. */
@Composable
fun RelatedGamesRow(
    relatedGames: List<SimilarGame>,
    onClickRelatedGame: (SimilarGame) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (relatedGames.isEmpty()) return
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(relatedGames) { game ->
            Column(modifier = Modifier.width(96.dp).clickable { onClickRelatedGame(game) }) {
                AsyncImage(
                    model = game.artworkUrl,
                    contentDescription = game.title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(96.dp).clip(RoundedCornerShape(16.dp)),
                )
                ThemedHawkinsText(
                    text = game.title,
                    style = TextStyleToken.BodyTextStyle,
                    color = Token.Color.TextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(top = 4.dp),
                )
                ThemedHawkinsText(
                    text = game.genre,
                    style = TextStyleToken.DetailStyle,
                    color = Token.Color.TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
