/*
 * Connects SocialListViewModel state to the blocked-players screen. CalreVelScreen collects each
 * view-model flow in a lifecycle-aware way and wraps the optional single list item into a list. It
 * then forwards everything to CalreVelContent. CalreVelContent has no state of its own: it fixes
 * the title and the header and empty-state slots, then delegates to BaseSocialListScreen. The two
 * top-level lists are fixed sample data that the preview lambdas pass in place of view-model
 * state.
 */
package app.calrevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.status.PlayerStatus
import app.social.loading.SocialPlayerLoadingResult
import app.model.BlockedPlayerItem
import app.model.SocialPlayer
import app.sections.PlayerListItem
import app.sections.PlayerListItemFactory
import app.social.ShowError
import app.social.SocialListViewModel
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.asStateFlow
import social.db.SocialActionType
import social.db.SocialRelationship
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1

// Sample list with a single blocked player, used by the preview
val previewPlayerList: PersistentList<PlayerListItem> = run {
    // The sample player is marked BLOCKED, with UNKNOWN status and no social evidences. Its id,
    // handle and avatar URL come from lookup calls.
    val socialPlayer = SocialPlayer(
        id = _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`ۅۋۻ_ێ۴ۑۘۉ`(459),
        handle = _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_ۡ۳ێ_ېۂ۴`(571),
        avatarUrl = _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ۅۋۻ_ێ۴ۑۘۉ`(4633),
        status = PlayerStatus.UNKNOWN,
        socialEvidences = emptyList(),
        socialRelationship = SocialRelationship.BLOCKED
    )
    // The result is exactly one BLOCKED section with a null title, holding a single
    // BlockedPlayerItem.
    persistentListOf(
        PlayerListItem(
            type = PlayerListItemFactory.BLOCKED,
            title = null,
            items = persistentListOf(BlockedPlayerItem(socialPlayer))
        )
    )
}

/**
 * This is still one BLOCKED section, not an empty outer list. Only its inner items list is empty.
 */
val emptyPlayerList: PersistentList<PlayerListItem> = persistentListOf(
    PlayerListItem(
        type = PlayerListItemFactory.BLOCKED,
        title = null,
        items = persistentListOf()
    )
)

/**
 * Only the view model is needed here; each of its streams maps one-to-one onto a parameter of
 * CalreVelContent.
 */
@Composable
fun CalreVelScreen(
    viewModel: SocialListViewModel,
    modifier: Modifier = Modifier
) {
    // asStateFlow applies only to MutableStateFlow, so each of these flows has a current value.
    // That value is the initial state. Collection pauses while the lifecycle is below the default
    // minimum state, and each change recomposes the screen.
    val isRefreshing: Boolean by viewModel.refreshing.asStateFlow().collectAsStateWithLifecycle()
    val isLoading: Boolean by viewModel.loadingFlag.asStateFlow().collectAsStateWithLifecycle()
    val isFirstLoad: Boolean by viewModel.firstLoad.asStateFlow().collectAsStateWithLifecycle()
    val isContentVisible: Boolean by viewModel.contentVisible.asStateFlow().collectAsStateWithLifecycle()
    val showError: ShowError by viewModel.errorState.asStateFlow().collectAsStateWithLifecycle()
    // items needs an explicit initial value, so the state holds null until the first emission.
    val playerList: PlayerListItem? by viewModel.items.collectAsStateWithLifecycle(null)
    // Null becomes an empty list and an item becomes a one-element list. For example, before items
    // emits, the screen receives zero sections; after it emits one PlayerListItem, it receives
    // one. The list is rebuilt on every recomposition.
    val socialPlayersList: PersistentList<PlayerListItem> = playerList?.let { persistentListOf(it) } ?: persistentListOf()
    // These three results are passed by position to primaryState, secondaryState and tertiaryState
    // in BaseSocialListScreen. The order is loadingState, then actionState, then followState, so
    // swapping two lines here swaps which bottom sheet each result drives.
    val socialPlayerBottomSheet: SocialPlayerLoadingResult by viewModel.loadingState.asStateFlow().collectAsStateWithLifecycle()
    val blockPlayerConfirmationBottomSheet: SocialPlayerLoadingResult by viewModel.actionState.asStateFlow().collectAsStateWithLifecycle()
    val reportPlayerConfirmationBottomSheet: SocialPlayerLoadingResult by viewModel.followState.asStateFlow().collectAsStateWithLifecycle()
    // Per-player loading results of each action, keyed by player id.
    val playersActionLoadingStates: ImmutableMap<String, ImmutableMap<SocialActionType, SocialPlayerLoadingResult>> by viewModel.itemsByKey.asStateFlow().collectAsStateWithLifecycle()
    // The view model's eventHandler2 is the only event handler the screen receives.
    CalreVelContent(
        isFirstLoad = isFirstLoad,
        isRefreshing = isRefreshing,
        isLoading = isLoading,
        isContentVisible = isContentVisible,
        showError = showError,
        socialPlayerList = socialPlayersList,
        uiEventHandler = viewModel.eventHandler2,
        socialPlayerBottomSheet = socialPlayerBottomSheet,
        blockPlayerConfirmationBottomSheet = blockPlayerConfirmationBottomSheet,
        reportPlayerConfirmationBottomSheet = reportPlayerConfirmationBottomSheet,
        playersActionLoadingStates = playersActionLoadingStates,
        modifier = modifier
    )
}

/**
 * All state comes in through parameters, which lets the previews drive this with fixed values and
 * no view model.
 */
@Composable
fun CalreVelContent(
    isFirstLoad: Boolean,
    isRefreshing: Boolean,
    isLoading: Boolean,
    isContentVisible: Boolean,
    showError: ShowError,
    socialPlayerList: PersistentList<PlayerListItem>,
    uiEventHandler: UiEventHandler,
    socialPlayerBottomSheet: SocialPlayerLoadingResult,
    blockPlayerConfirmationBottomSheet: SocialPlayerLoadingResult,
    reportPlayerConfirmationBottomSheet: SocialPlayerLoadingResult,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<SocialActionType, SocialPlayerLoadingResult>>,
    modifier: Modifier = Modifier
) {
    // Only the title, showHeader and the two slot lambdas are fixed here. Every other argument
    // passes straight through under BaseSocialListScreen's own parameter names.
    BaseSocialListScreen(
        screenTitle = "Blocked Players",
        isRefreshing = isRefreshing,
        isLoading = isLoading,
        contentVisible = isContentVisible,
        errorState = showError,
        isFirstLoad = isFirstLoad,
        data = socialPlayerList,
        eventHandler4 = uiEventHandler,
        primaryState = socialPlayerBottomSheet,
        secondaryState = blockPlayerConfirmationBottomSheet,
        tertiaryState = reportPlayerConfirmationBottomSheet,
        itemsByKey = playersActionLoadingStates,
        modifier = modifier,
        showHeader = true,
        headerComposable = CalreVelComposables.headerLambda,
        emptyListComposable = CalreVelComposables.emptyListLambda
    )
}
