package app.calrevel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorDialog
import app.sections.PlayerListItem
import app.sections.addSections
import app.social.ShowError
import app.social.loading.SocialPlayerLoadingResult
import app.social.sheet.SocialBottomSheet
import app.social.sheet.SocialBottomSheetDefault
import app.social.sheet.renderSocialPlayerSheet
import app.topbar.titleBar
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import kotlinx.collections.immutable.ImmutableMap
import social.db.SocialActionType
import ui.progress.CircularLoader

/**
 * The frame of the social player list screens: title bar, the optional header and slot contents,
 * the sections of [data] (a loader on the first load, the centered or empty-list content when
 * there are none), pull to refresh, the offline banner, the three player sheets ([primaryState]
 * the player sheet, [secondaryState] and [tertiaryState] the block and report confirmations) and
 * the error dialog. [listContent] draws above the list (the search bar when [isSearchShow]).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BaseSocialListScreen(
    screenTitle: String,
    isRefreshing: Boolean,
    isLoading: Boolean,
    contentVisible: Boolean,
    errorState: ShowError,
    isFirstLoad: Boolean,
    data: List<PlayerListItem>,
    eventHandler4: UiEventHandler,
    primaryState: SocialPlayerLoadingResult,
    secondaryState: SocialPlayerLoadingResult,
    tertiaryState: SocialPlayerLoadingResult,
    itemsByKey: ImmutableMap<String, ImmutableMap<SocialActionType, SocialPlayerLoadingResult>>,
    modifier: Modifier = Modifier,
    isSearchShow: Boolean = false,
    isSearchBoxButton: Boolean = false,
    showHeader: Boolean = false,
    headerComposable: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    emptyListComposable: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    listContent: (@Composable (BoxWithConstraintsScope) -> Unit)? = null,
    centeredContent: (@Composable (BoxWithConstraintsScope) -> Unit)? = null,
) {
    val coroutineScope = rememberCoroutineScope()
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { eventHandler4.onUiEvent(BaseUiEvent.Refresh) },
    )

    BoxWithConstraints(modifier = modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        val scope = this
        val contentModifier = if (overWidthThreshold()) Modifier.widthIn(max = width_narrowed_content) else Modifier.fillMaxWidth()
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            titleBar(screenTitle, eventHandler4)
            Box(modifier = contentModifier.padding(horizontal = 12.dp)) {
                Column {
                    if (showHeader) headerComposable?.invoke(scope)
                    // The search bar (or the search box button) sits above the list.
                    if (isSearchShow || isSearchBoxButton) listContent?.invoke(scope)
                }
            }
            when {
                isLoading && isFirstLoad -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularLoader()
                }
                data.all { it.items.isEmpty() } -> Box(modifier = Modifier.fillMaxSize()) {
                    centeredContent?.invoke(scope)
                    emptyListComposable?.invoke(scope)
                }
                else -> LazyColumn(modifier = contentModifier.padding(horizontal = 12.dp)) {
                    for (section in data) {
                        addSections(section, itemsByKey, eventHandler4, null, Modifier, true)
                    }
                }
            }
            if (!isSearchShow && !isSearchBoxButton) listContent?.invoke(scope)
        }

        PullRefreshIndicator(
            isRefreshing,
            pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter).statusBarsPadding(),
        )
        AnimatedOfflineHint(scope, !contentVisible, null, overHeightThreshold())
    }

    SocialBottomSheet(primaryState, eventHandler4, itemsByKey, coroutineScope)
    renderSocialPlayerSheet(secondaryState, eventHandler4, itemsByKey, coroutineScope)
    SocialBottomSheetDefault(tertiaryState, eventHandler4, itemsByKey, coroutineScope)

    if (errorState.showError) {
        ErrorDialog(
            onClose = { eventHandler4.onUiEvent(BaseUiEvent.CloseErrorDialog(errorState.uiEventOnClose)) },
            errorCode = errorState.errorCode,
        )
    }
}
