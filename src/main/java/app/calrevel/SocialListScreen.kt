/*
 * Builds the searchable social list screen. It collects the SocialViewModel state flows with
 * lifecycle awareness and gives their current values, plus the eventHandler3 dispatcher, to
 * BaseSocialListScreen with search shown. filteredState supplies the single list section. The
 * search bar state goes to ListContentRenderer as a State object, and that renderer is created
 * inside the list slot with the same dispatcher. A private preview list holds one SEARCH_RESULTS
 * section with a single discovered player.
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
import app.social.SocialViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.asStateFlow
import social.db.SocialRelationship
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEta
import unnamed.StringCatalogLambda
import unnamed.StringCatalogMu
import unnamed.StringPoolAlpha

@Composable
fun SocialListScreen(
    viewModel: SocialViewModel,
    modifier: Modifier = Modifier,
) {
    val modifiedTitle = StringPoolAlpha.decode(4695)
    // ui-эвенты + сторы
    val dispatcher = viewModel.eventHandler3
    // Reading .value here means an emission from any of these flows recomposes the whole screen
    // with updated arguments.
    val isRefreshing = viewModel.refreshing.asStateFlow().collectAsStateWithLifecycle().value
    val isLoading = viewModel.loadingFlag.asStateFlow().collectAsStateWithLifecycle().value
    val isFirstLoad = viewModel.firstLoad.asStateFlow().collectAsStateWithLifecycle().value
    val contentVisible = viewModel.contentVisible.asStateFlow().collectAsStateWithLifecycle().value
    val errorState = viewModel.errorState.asStateFlow().collectAsStateWithLifecycle().value
    val primaryState = viewModel.loadingState.asStateFlow().collectAsStateWithLifecycle().value
    val secondaryState = viewModel.actionState.asStateFlow().collectAsStateWithLifecycle().value
    val tertiaryState = viewModel.followState.asStateFlow().collectAsStateWithLifecycle().value
    val itemsByKey = viewModel.itemsByKey.asStateFlow().collectAsStateWithLifecycle().value
    // A null initial value stands for nothing emitted yet. filteredList turns null into an empty
    // persistent list and any emitted section into a one-element list.
    val combinedState = viewModel.filteredState.collectAsStateWithLifecycle(initialValue = null).value
    // Unlike the other flows, .value is not read here. The State object itself goes to
    // ListContentRenderer instead of a snapshot value.
    val searchBarState = viewModel.uiState.asStateFlow().collectAsStateWithLifecycle()
    val filteredList = combinedState?.let { persistentListOf(it) } ?: persistentListOf()

    // UI-контентные рендеры
    val listContent: @Composable (BoxWithConstraintsScope) -> Unit = {
        ListContentRenderer(dispatcher, searchBarState).renderContent(it)
    }


    // Контентные блоки cо всеми предыдущими состояниями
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
        isSearchShow = true,
        isSearchBoxButton = false,
        listContent = listContent
    )
}
/**
 * Sample data: one SEARCH_RESULTS section with a single DISCOVERED player, status UNKNOWN, no
 * social evidences, and initialItems 4.
 */
private val previewSections: List<PlayerListItem> = listOf<PlayerListItem>(
    PlayerListItem(
        type = PlayerListItemFactory.SEARCH_RESULTS,
        title = StringCatalogLambda.decode(4688),
        items = persistentListOf<MyFriendItem>(
            MyFriendItem(
                socialPlayer = SocialPlayer(
                    id = StringCatalogDelta.decode(459),
                    handle = StringCatalogEta.decode(571),
                    avatarUrl = StringCatalogMu.decode(4633),
                    status = PlayerStatus.UNKNOWN,
                    socialEvidences = emptyList(),
                    socialRelationship = SocialRelationship.DISCOVERED,
                )
            )
        ),
        initialItems = 4,
    )
)
