package app.calrevel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.layout.renderThemedText
import app.model.MyFriendItem
import app.sections.SectionItemRow
import app.social.loading.SocialPlayerLoadingResult
import app.social.sheet.SocialBottomSheet
import app.social.sheet.SocialBottomSheetDefault
import app.social.sheet.renderSocialPlayerSheet
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import social.db.SocialActionType
import theme.fonts.ThemeColors
import ui.progress.CircularLoader
import ui.theme.TextStyleToken

/**
 * The people list of the social players screen, drawn in the screen's box: the list header
 * content (its measured height, kept in [entitlementListHeaderHeightDp], pads the list top), the
 * title and player rows, the footer content when there is more, the loader, the pull-refresh
 * indicator, the title pinned on top once the list has scrolled ([isPastFirstItems]) and the three
 * player sheets. While [shouldDisplayEmptyFriends] the rows are left out and only the header and
 * footer contents show.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BoxWithConstraintsScope.PeopleListView(
    shouldDisplayHeaderText: Boolean,
    shouldDisplayEmptyFriends: Boolean,
    socialPlayerList: List<MyFriendItem>,
    shouldDisplayLoadingBar: Boolean,
    showListHeaderContent: (@Composable (BoxWithConstraintsScope) -> Unit)?,
    showListFooterContent: (@Composable (BoxWithConstraintsScope) -> Unit)?,
    shouldShowPeopleListMoreContent: Boolean,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<SocialActionType, SocialPlayerLoadingResult>>,
    uiEventHandler: UiEventHandler,
    lazyListState: LazyListState,
    localDensity: Density,
    isPullRefreshing: Boolean,
    pullRefreshState: PullRefreshState,
    shouldDisplayAllFriends: Boolean,
    socialPlayerBottomSheet: SocialPlayerLoadingResult,
    coroutineScope: CoroutineScope,
    blockPlayerConfirmationBottomSheet: SocialPlayerLoadingResult,
    reportPlayerConfirmationBottomSheet: SocialPlayerLoadingResult,
    entitlementListHeaderHeightDp: MutableState<Dp>,
    isPastFirstItems: State<Boolean>,
    screenTitle: String,
) {
    val scope = this
    val widthModifier = if (shouldDisplayAllFriends) Modifier.widthIn(max = width_narrowed_content) else Modifier.fillMaxWidth()

    LazyColumn(
        state = lazyListState,
        modifier = Modifier.align(Alignment.TopCenter).then(widthModifier).fillMaxSize(),
        contentPadding = PaddingValues(top = entitlementListHeaderHeightDp.value, start = 12.dp, end = 12.dp),
    ) {
        if (shouldDisplayHeaderText) {
            item {
                renderThemedText(
                    text = screenTitle,
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = Token.Color.TextPrimary,
                    style = TextStyleToken.SectionHeading,
                )
            }
        }
        if (!shouldDisplayEmptyFriends) {
            items(socialPlayerList, key = { it.name }) { item ->
                SectionItemRow(item, Modifier, playersActionLoadingStates, uiEventHandler)
            }
        }
        if (shouldShowPeopleListMoreContent && showListFooterContent != null) {
            item { showListFooterContent(scope) }
        }
    }

    if (showListHeaderContent != null) {
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .onSizeChanged { entitlementListHeaderHeightDp.value = with(localDensity) { it.height.toDp() } },
        ) {
            scope.ShowListHeaderContent(showListHeaderContent, shouldDisplayAllFriends, 0.dp)
        }
    }

    if (isPastFirstItems.value && shouldDisplayHeaderText) {
        renderThemedText(
            text = screenTitle,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .background(ThemeColors.resolveColor(Token.Color.pageBackground.value))
                .padding(12.dp),
            color = Token.Color.TextPrimary,
            style = TextStyleToken.SectionHeading,
        )
    }

    if (shouldDisplayLoadingBar) {
        CircularLoader(modifier = Modifier.align(Alignment.Center))
    }

    PullRefreshIndicator(isPullRefreshing, pullRefreshState, modifier = Modifier.align(Alignment.TopCenter))

    SocialBottomSheet(socialPlayerBottomSheet, uiEventHandler, playersActionLoadingStates, coroutineScope)
    renderSocialPlayerSheet(blockPlayerConfirmationBottomSheet, uiEventHandler, playersActionLoadingStates, coroutineScope)
    SocialBottomSheetDefault(reportPlayerConfirmationBottomSheet, uiEventHandler, playersActionLoadingStates, coroutineScope)
}
