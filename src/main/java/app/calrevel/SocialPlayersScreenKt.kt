/*
 * Builds a people list screen with pull-to-refresh in Jetpack Compose. socialPlayersContent
 * creates the scroll, density, coroutine and refresh state itself and passes it, along with the
 * caller's list, flag and bottom sheet state, to PeopleListView inside a constraint-aware box. It
 * then shows an error dialog over the list when asked. Every user action goes back to the caller
 * only as a UI event on the given handler, so the caller owns all screen state.
 * ShowListHeaderContent places caller-supplied header content at the top center of such a box.
 */
package app.calrevel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import com.netflix.mediaclient.util.testTagModifier

import app.social.ShowError

import app.error.ErrorDialog
import app.status.PlayerStatus

import app.model.MyFriendItem
import app.model.SocialPlayer

import app.sections.PlayerListItemFactory
import app.sections.PlayerListItem

import social.db.SocialActionType
import social.db.SocialRelationship

import app.social.loading.SocialPlayerLoadingResult

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf

import unnamed.StringCatalog
import unnamed.StringIndex
import unnamed.StringRegistry
import unnamed.StringRepository

const val defaultIndex: Int = 0

// Sample data with a single player section
private val dummyData: List<PlayerListItem> = listOf(
    PlayerListItem(
        PlayerListItemFactory.PLAYERS,
        StringRegistry.resolve(4634),
        persistentListOf(
            MyFriendItem(
                socialPlayer = SocialPlayer(
                    id = StringCatalog.decode(459),
                    handle = StringRepository.resolve(571),
                    avatarUrl = StringRegistry.lookup(4633),
                    status = PlayerStatus.UNKNOWN,
                    socialEvidences = emptyList(),
                    socialRelationship = SocialRelationship.SHARE
                )
            )
        )
    )
)

/**
 * Puts the header at the top center. When showAllFriends is true, its width is capped at
 * width_narrowed_content. The top padding and the 12.dp side padding are applied inside that cap,
 * so the content itself is 24.dp narrower than the cap.
 */
@Composable
fun BoxWithConstraintsScope.ShowListHeaderContent(
    listHeaderContent: @Composable (BoxWithConstraintsScope) -> Unit,
    showAllFriends: Boolean,
    topPadding: Dp
) {
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .then(if (showAllFriends) Modifier.widthIn(max = width_narrowed_content) else Modifier)
            .padding(top = topPadding)
            .padding(horizontal = 12.dp)
    ) {
        // Passes the outer BoxWithConstraintsScope rather than the inner Box scope, so the header
        // can size itself from the screen constraints.
        listHeaderContent(this@ShowListHeaderContent)
    }
}

/**
 * The opt-in is required because the material pullRefresh APIs are marked experimental. This
 * composable never changes screen state itself: it reads flags and emits events.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun socialPlayersContent(
    screenTitle: String,
    isPullRefreshing: Boolean,
    shouldDisplayEmptyFriends: Boolean,
    shouldDisplayAllFriends: Boolean,
    showError: ShowError,
    shouldDisplayHeaderText: Boolean,
    socialPlayerList: List<MyFriendItem>,
    uiEventHandler: UiEventHandler,
    socialPlayerBottomSheet: SocialPlayerLoadingResult,
    blockPlayerConfirmationBottomSheet: SocialPlayerLoadingResult,
    reportPlayerConfirmationBottomSheet: SocialPlayerLoadingResult,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<SocialActionType, SocialPlayerLoadingResult>>,
    modifier: Modifier = Modifier,
    shouldDisplayLoadingBar: Boolean = false,
    shouldShowPeopleListMoreContent: Boolean = false,
    showListHeaderContent: (@Composable (BoxWithConstraintsScope) -> Unit)? = null,
    showListFooterContent: (@Composable (BoxWithConstraintsScope) -> Unit)? = null,
) {
    val coroutineScope = rememberCoroutineScope()
    val localDensity = LocalDensity.current
    // The indicator follows the caller's isPullRefreshing. A pull only sends Refresh, so the
    // spinner stays visible until the caller sets that flag back to false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isPullRefreshing,
        onRefresh = {
            uiEventHandler.onUiEvent(BaseUiEvent.Refresh)
        }
    )

    // Starts at 0.dp and is passed as a MutableState rather than a plain value, so PeopleListView
    // can read and update the same holder across recompositions.
    val entitlementListHeaderHeightDp: MutableState<Dp> = remember { mutableStateOf(0.dp) }

    val lazyListState = rememberLazyListState()
    // True once the list has scrolled past its first item, or more than 20 pixels into it. For
    // example, index 0 with offset 25 gives true, and index 0 with offset 15 gives false. Wrapping
    // it in remember and derivedStateOf means readers recompose only when the result flips, not on
    // every scroll change.
    val isPastFirstItems = remember { derivedStateOf { lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 20 } }

    // The caller's modifier comes first, then pullRefresh, so the whole box receives the list's
    // nested scroll and can start a refresh.
    val pullRefreshModifier = modifier.pullRefresh(pullRefreshState)

    BoxWithConstraints(
        modifier = pullRefreshModifier
    ) {
        PeopleListView(
            shouldDisplayHeaderText,
            shouldDisplayEmptyFriends,
            socialPlayerList,
            shouldDisplayLoadingBar,
            showListHeaderContent,
            showListFooterContent,
            shouldShowPeopleListMoreContent,
            playersActionLoadingStates,
            uiEventHandler,
            lazyListState,
            localDensity,
            isPullRefreshing,
            pullRefreshState,
            shouldDisplayAllFriends,
            socialPlayerBottomSheet,
            coroutineScope,
            blockPlayerConfirmationBottomSheet,
            reportPlayerConfirmationBottomSheet,
            entitlementListHeaderHeightDp,
            isPastFirstItems,
            screenTitle,
        )
    }

    // The dialog is composed only while showError is set. Closing it sends CloseErrorDialog
    // carrying state.uiEventOnClose, and the dialog goes away only after the caller clears the
    // flag.
    showError.let { state ->
        if (state.showError) {
            // The test tag is built on the caller's modifier, so anything the caller sets on that
            // modifier is also applied to the dialog.
            ErrorDialog(
                onClose = { uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(state.uiEventOnClose)) },
                modifier = testTagModifier(modifier, StringIndex.fetch(4644)),
                errorCode = state.errorCode
            )
        }
    }
}
