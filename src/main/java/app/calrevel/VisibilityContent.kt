/*
 * Renders the visibility settings screen body from state held in read-only constructor properties,
 * and turns user actions into UI events. Content first lays out a title bar and, when not offline
 * and a setting is selected, a scrollable description and option list. It then overlays a
 * pull-to-refresh indicator, an animated offline hint and at most one of a full-screen offline
 * hint, an error dialog or an empty state. Option taps and dialog dismissal go through the two
 * private helpers, which only send events to uiEventHandler and change nothing here.
 */
package app.calrevel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import app.error.ErrorDialog
import app.model.VisibilitySetting
import app.social.ShowError
import app.social.event.SelectVisibility
import app.topbar.titleBar
import app.layout.renderThemedText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.OfflineHintFullScreen
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import ui.theme.TextStyleToken
import unnamed.StringTable12

class VisibilityContent(
    val refreshing: Boolean,
    val pullRefreshState: PullRefreshState,
    val online: Boolean,
    val offline: Boolean,
    val errorState: ShowError,
    val showEmptyState: Boolean,
    val uiEventHandler: UiEventHandler,
    val selectedSetting: VisibilitySetting?
) {
    /**
     * Wraps the error's own uiEventOnClose in CloseErrorDialog, so the handler receives whatever
     * follow-up event the error state carries.
     */
    private fun closeErrorDialog(uiEventHandler: UiEventHandler, showError: ShowError) {
        uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.uiEventOnClose))
    }

    /**
     * Emits SelectVisibility only when the tapped option differs from current, so tapping the
     * already selected option sends nothing.
     */
    private fun onSettingSelected(current: VisibilitySetting, uiEventHandler: UiEventHandler, selected: VisibilitySetting) {
        if (selected != current) {
            uiEventHandler.onUiEvent(SelectVisibility(selected))
        }
    }
    @Composable
    fun Content(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // When true, the inner column is capped at width_narrowed_content instead of taking the
        // full width.
        val isNarrowedContent = boxWithConstraintsScope.overWidthThreshold()
        val overHeightThreshold = boxWithConstraintsScope.overHeightThreshold()
        // Copied to a local so the null check below smart-casts it and the option callback
        // compares against the same value.
        val selected = selectedSetting

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            titleBar(
                StringTable12.lookup(4811),
                uiEventHandler
            )
            // Offline hides the whole settings body, and a null selection hides it too.
            if (!offline && selected != null) {
                val modifier = (if (isNarrowedContent) Modifier.widthIn(max = width_narrowed_content) else Modifier)
                    .verticalScroll(rememberScrollState())
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top
                ) {
                    renderThemedText(
                        text = "Choose who can see what game you\u2019re playing, when you're playing it.",
                        modifier = Modifier.padding(horizontal = 12.dp),
                        color = Token.Color.DescriptionText.color,
                        style = TextStyleToken.BodyTextStyle.standard,
                        align = TextAlign.Center
                    )
                    Spacer(Modifier.size(12.dp))
                    VisibilityOptions(
                        onlineVisibilitySettingDataMap.toList(),
                        selected
                    ) {
                        onSettingSelected(selected, uiEventHandler, it)
                    }
                }
            }
        }

        // Drawn after the column so it sits on top, aligned to the top centre of the enclosing box
        // and kept below the status bar.
        PullRefreshIndicator(
            refreshing,
            pullRefreshState,
            modifier = with(boxWithConstraintsScope) { Modifier.align(Alignment.TopCenter) }
                .statusBarsPadding()
        )

        // Shown only when neither online nor offline is set; when offline is true, the full-screen
        // hint below is used instead.
        AnimatedOfflineHint(boxWithConstraintsScope, !online && !offline, null, overHeightThreshold)
        // Branches are checked in order, so offline wins over a pending error and an error wins
        // over the empty state; at most one is drawn, and none when all three are false.
        when {
            offline -> {
                // Full screen offline hint
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    OfflineHintFullScreen()
                }
            }
            errorState.showError -> {
                // Error dialog
                ErrorDialog(
                    {
                        closeErrorDialog(uiEventHandler, errorState)
                    }
                )
            }
            showEmptyState -> {
                VisibilityEmptyState()
            }
        }
    }
}
