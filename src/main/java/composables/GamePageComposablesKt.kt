/*
 * Renders a games page as a vertical list: a brand header, then one horizontally scrolling row per
 * game section, each followed by loading placeholders while more pages exist. gamePage collects
 * the view model's page state and feeds it to gamePageContent, which builds rows through
 * gameSectionRow and buildGameSectionItems. Each row watches its own scroll position through
 * shouldLoadMore and, near the end, calls back up with the section's cursors and index so the view
 * model can fetch the next page. Clicks and impressions flow back to the view model through small
 * forwarding functions.
 */
package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.common.compose.horizontalFadingEdge
import com.netflix.mediaclient.ui.menu.FetchMoreGamesBySectionParams
import com.netflix.mediaclient.ui.menu.GamePageState
import com.netflix.mediaclient.ui.menu.GamePageViewModel
import com.netflix.mediaclient.ui.menu.GameSectionState
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R
import theme.AppTheme
import app.layout.renderStyledText
import ui.theme.TextStyleToken
import unnamed.StringCatalogZeta
import unnamed.StringCatalogRow
import unnamed.StringCatalogLogo
import unnamed.StringCatalogTitle
import unnamed.StringCatalogSubtitle

/**
 * Builds keys for the placeholder items by appending the position to a fixed prefix, so the three
 * placeholders in a row get distinct keys.
 */
fun indexKey(index: Int): Any = StringCatalogZeta.decode(12877) + index

/**
 * Keys each game by its videoId and ignores the index, so Compose can keep item state across
 * appended pages; Compose rejects duplicate keys, so videoIds must be unique within a section.
 */
fun gameKey(index: Int, game: GraphQLGame): Any = game.videoId

fun SemanticsPropertyReceiver.markAsHeading() { heading() }

fun reportGameImpression(model: GamePageViewModel, trackingInfo: GameTrackingInfo) {
    model.onGameImpression(trackingInfo)
}

fun reportGameClick(model: GamePageViewModel, game: GraphQLGame) { model.onGameClicked(game) }

fun requestMoreGames(model: GamePageViewModel, fetchParams: FetchMoreGamesBySectionParams) {
    model.fetchMoreGamesForSection(fetchParams)
}

/**
 * Returns false while there is no next page or a fetch is in progress or failed. Otherwise it
 * triggers once the last visible item is within the final seven positions. The count includes the
 * placeholders, so 17 games plus 3 placeholders gives 20 items, and a last visible index of 13
 * passes because 13 > 12.
 */
fun shouldLoadMore(gameSectionState: GameSectionState, lazyRowListState: LazyListState): Boolean {
    if (!gameSectionState.data.hasNextPage || gameSectionState.sectionLoadingState != LoadingState.IDLE) {
        return false
    }

    val lastVisibleItem = lazyRowListState.layoutInfo.visibleItemsInfo.lastOrNull()
    val totalItems = lazyRowListState.layoutInfo.totalItemsCount
    return lastVisibleItem != null && lastVisibleItem.index > totalItems - 8
}

/**
 * Emits the real games first, then up to three placeholder items into the given row scope. The
 * placeholder count feeds into the totalItemsCount that shouldLoadMore reads.
 */
fun buildGameSectionItems(
    gameSectionState: GameSectionState,
    lazyRowListState: LazyListState,
    onGameImpression: (GameTrackingInfo) -> Unit,
    onGameClick: (GraphQLGame) -> Unit,
    itemsScope: LazyListScope
) {
    val gameSection = gameSectionState.data
    val itemsToSkeleton = gameSection.gameList as List<GraphQLGame>
    itemsScope.itemsIndexed(itemsToSkeleton, key = ::gameKey) { index, game ->
        GameRowItem(index, game, lazyRowListState, onGameImpression, onGameClick)
    }

    // Placeholder items while more games may still be fetched
    if (gameSection.hasNextPage && gameSectionState.sectionLoadingState != LoadingState.ERROR) {
        // The placeholders are also shown during loading; only an error or the last page removes
        // them.
        itemsScope.items(3, key = ::indexKey) { index -> GameRowSkeleton() }
    }
}

@Composable
fun gameSectionRow(
    modifier: Modifier = Modifier,
    gameSectionState: GameSectionState,
    isLaunchedFromCloud: Boolean,
    onGameClick: (GraphQLGame) -> Unit,
    onGameImpression: (GameTrackingInfo) -> Unit,
    getMoreGames: () -> Unit
) {
    // The list state is shared by the row, the load-more check, the fading edge and each item.
    val lazyRowListState = rememberLazyListState()
    // Keyed on the two inputs that gate loading, so the derived state is rebuilt when they change.
    // In between, it recomputes as scrolling changes layoutInfo.
    val loadMoreCondition = remember(gameSectionState.data.hasNextPage, gameSectionState.sectionLoadingState) {
        derivedStateOf { shouldLoadMore(gameSectionState, lazyRowListState) }
    }

    val loadMoreCondition2 by loadMoreCondition

    // Restarts only when the boolean changes, so each false-to-true transition requests exactly
    // one more page rather than one per scroll frame.
    LaunchedEffect(loadMoreCondition2) {
        if (loadMoreCondition2) {
            getMoreGames()
        }
    }

    // The fading edge is applied only when launched from cloud, with its width equal to the medium
    // padding converted to pixels.
    val withFadingEdge = if (isLaunchedFromCloud) {
        modifier.then(
            Modifier.horizontalFadingEdge(
                with(LocalDensity.current) { dimensionResource(R.dimen.medium_padding).toPx() }, lazyRowListState
            )
        )
    } else {
        modifier
    }

    LazyRow(
        modifier = withFadingEdge.testTag(StringCatalogRow.fetch(12890)),
        state = lazyRowListState,
        contentPadding = PaddingValues(
            horizontal = dimensionResource(R.dimen.medium_padding)
        ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.content_padding)),
        content = { buildGameSectionItems(gameSectionState, lazyRowListState, onGameImpression, onGameClick, this) }
    )
}

@Composable
fun brandHeader(
    modifier: Modifier = Modifier,
    title: String? = null,
    subText: String? = null,
    logoUrl: String? = null,
) {
    // Merging descendants makes the logo, title and subtext a single accessibility node marked as
    // a heading; any null argument simply omits that child.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true, properties = SemanticsPropertyReceiver::markAsHeading),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Brand logo
        if (logoUrl != null) {
            AsyncImage(
                model = logoUrl,
                contentDescription = stringResource(R.string.netflix_games_brand_logo_a11y),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.None,
                modifier = Modifier.testTag(StringCatalogLogo.lookup(12895))
            )
        }

        // Title
        if (title != null) {
            renderStyledText(
                text = title,
                style = TextStyleToken.TitleTextStyle.textStyle,
                textColor = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier.testTag(StringCatalogTitle.resolve(12904))
            )
        }

        // Subtext
        if (subText != null) {
            renderStyledText(
                text = subText,
                style = TextStyleToken.BodyTextStyle.textStyle,
                textColor = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier.testTag(StringCatalogSubtitle.resolve(12908))
            )
        }
    }
}

@Composable
fun gamePageContent(
    gamePageState: GamePageState,
    isLaunchedFromCloud: Boolean,
    onGameClick: (GraphQLGame) -> Unit,
    onGameImpression: (GameTrackingInfo) -> Unit,
    getMoreGames: (FetchMoreGamesBySectionParams) -> Unit
) {
    // Nothing is shown until the page and at least one section are available
    val title = gamePageState.data?.title ?: return
    // Returns before building any UI when the page data is missing or no sections exist, leaving
    // the screen blank.
    val gameSectionsStates = gamePageState.gameSectionsStates
    if (gameSectionsStates.isEmpty()) {
        return
    }

    AppTheme {
        LazyColumn {
            // Only the title is passed, so the header shows no logo or subtext here.
            item { brandHeader(title = title) }
            // The section index is captured per row and sent with the fetch parameters so the view
            // model can tell which section to extend. The request id is read when the callback
            // runs, not when the row is built.
            itemsIndexed(gameSectionsStates) { sectionIndex, gameSectionState ->
                gameSectionRow(
                    gameSectionState = gameSectionState,
                    isLaunchedFromCloud = isLaunchedFromCloud,
                    onGameClick = onGameClick,
                    onGameImpression = onGameImpression,
                    getMoreGames = {
                        getMoreGames(
                            FetchMoreGamesBySectionParams(
                                gamePageState.data?.requestId.orEmpty(),
                                gameSectionState.data.sectionCursor,
                                sectionIndex,
                                gameSectionState.data.endCursor,
                            )
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun gamePage(
    gamePageViewModel: GamePageViewModel,
    isLaunchedFromCloud: Boolean = false
) {
    // The state is collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state. Each callback just forwards to the matching view model method.
    gamePageContent(
        gamePageViewModel.gamePageState.collectAsStateWithLifecycle().value,
        isLaunchedFromCloud,
        { game -> reportGameClick(gamePageViewModel, game) },
        { trackingInfo -> reportGameImpression(gamePageViewModel, trackingInfo) },
        { fetchParams -> requestMoreGames(gamePageViewModel, fetchParams) }
    )
}
