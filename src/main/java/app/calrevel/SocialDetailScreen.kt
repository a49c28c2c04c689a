/*
 * Builds the detail social screen by collecting the view model's state flows with lifecycle
 * awareness and passing their current values to BaseSocialListScreen. The only list section comes
 * from ItemsFlow applied to the first element of combinedState. It is wrapped in a one-element
 * persistent list. Two slot lambdas build ActionButtonContent and CenteredButtonContent with the
 * same eventHandler2 dispatcher that the base screen receives, and search is switched off. Two
 * private lists hold preview sections: one with a single connected player and one with none.
 */
package app.calrevel

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.status.PlayerStatus
import app.model.MyFriendItem
import app.model.SocialPlayer
import app.sections.PlayerListItem
import app.sections.PlayerListItemFactory
import app.social.ItemsFlow
import app.social.SocialViewModel2
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import social.db.SocialRelationship
import unnamed.StringCatalogOmega
import unnamed.StringCatalogPi
import unnamed.StringCatalogRho
import unnamed.StringCatalogSigma
import unnamed.StringPoolKappaAlias

@Composable
fun SocialDetailScreen(
    viewModel: SocialViewModel2,
    modifier: Modifier = Modifier,
) {
    val modifiedTitle = StringPoolKappaAlias.decode(4634)
    val dispatcher = viewModel.eventHandler2

    // Each state is read with .value during composition, so an emission from any of these flows
    // recomposes this function and passes fresh values down.
    val isRefreshing = viewModel.refreshing.asStateFlow().collectAsStateWithLifecycle().value
    val isLoading = viewModel.loadingFlag.asStateFlow().collectAsStateWithLifecycle().value
    val contentVisible = viewModel.contentVisible.asStateFlow().collectAsStateWithLifecycle().value
    val errorState = viewModel.errorState.asStateFlow().collectAsStateWithLifecycle().value
    val isFirstLoad = viewModel.firstLoad.asStateFlow().collectAsStateWithLifecycle().value
    val primaryState = viewModel.loadingState.asStateFlow().collectAsStateWithLifecycle().value
    val secondaryState = viewModel.actionState.asStateFlow().collectAsStateWithLifecycle().value
    val tertiaryState = viewModel.followState.asStateFlow().collectAsStateWithLifecycle().value
    val itemsByKey = viewModel.itemsByKey.asStateFlow().collectAsStateWithLifecycle().value
    // combinedState pairs the blocked players with the user state; ItemsFlow makes the blocked list
    // one item. It is an empty list until the first emission, so data is never null here.
    val filteredList = ItemsFlow(viewModel.combinedState.map { it.first })
        .collectAsStateWithLifecycle(initialValue = null).value
        ?.let { persistentListOf(it) } ?: persistentListOf<PlayerListItem>()

    // A new ActionButtonContent is built each time the slot composes. It keeps only the
    // dispatcher, so nothing else is lost when it is rebuilt.
    val actionButtonContent: @Composable (BoxWithConstraintsScope) -> Unit = {
        ActionButtonContent(dispatcher).renderContent(it)
    }

    // This gets the same dispatcher as the action button, so both slots and the base screen send
    // their events to one handler.
    val centeredButtonContent: @Composable (BoxWithConstraintsScope) -> Unit = {
        CenteredButtonContent(dispatcher).renderContent(it)
    }

    // Both search flags are false here, unlike SocialListScreen, which shows the search UI.
    BaseSocialListScreen(
        screenTitle = modifiedTitle,
        isRefreshing = isRefreshing,
        isLoading = isLoading,
        contentVisible = contentVisible,
        errorState = errorState,
        isFirstLoad = isFirstLoad,
        data = filteredList,
        eventHandler4 = dispatcher,
        primaryState = primaryState,
        secondaryState = secondaryState,
        tertiaryState = tertiaryState,
        itemsByKey = itemsByKey,
        modifier = modifier,
        isSearchShow = false,
        isSearchBoxButton = false,
        listContent = actionButtonContent,
        centeredContent = centeredButtonContent
    )
}

/**
 * Sample data: one PLAYERS section with a single CONNECTED player, status UNKNOWN, no social
 * evidences, and initialItems 4.
 */
private val previewSections: List<PlayerListItem> = listOf<PlayerListItem>(
    PlayerListItem(
        type = PlayerListItemFactory.PLAYERS,
        title = StringCatalogRho.decode(4634),
        items = persistentListOf<MyFriendItem>(
            MyFriendItem(
                socialPlayer = SocialPlayer(
                    id = StringCatalogSigma.decode(459),
                    handle = StringCatalogOmega.decode(571),
                    avatarUrl = StringCatalogPi.decode(4633),
                    status = PlayerStatus.UNKNOWN,
                    socialEvidences = emptyList(),
                    socialRelationship = SocialRelationship.CONNECTED,
                ),
            )
        ),
        initialItems = 4,
    )
)

/**
 * The same section shape with an empty items list, for showing the case where there are no
 * players.
 */
private val emptyPreviewSections: List<PlayerListItem> = listOf<PlayerListItem>(
    PlayerListItem(
        type = PlayerListItemFactory.PLAYERS,
        title = StringCatalogRho.decode(4634),
        items = persistentListOf<MyFriendItem>(),
        initialItems = 4,
    )
)
