package app.calrevel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.icons.icon
import app.layout.renderThemedText
import app.model.VisibilitySetting
import app.social.SocialViewModel4
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import theme.fonts.ThemeColors
import ui.theme.TextStyleToken

/** The card shown for each online-visibility setting, in display order (the code gives no texts: neutral placeholders). */
val onlineVisibilitySettingDataMap: Map<VisibilitySetting, SelectionCardData> = linkedMapOf(
    VisibilitySetting.EVERYONE to SelectionCardData(
        text = "online_visibility_everyone",
        desc = "online_visibility_everyone_description",
        hawkinsIcon = HawkinsIcon.Account,
    ),
    VisibilitySetting.FRIENDS_ONLY to SelectionCardData(
        text = "online_visibility_friends_only",
        desc = "online_visibility_friends_only_description",
        hawkinsIcon = HawkinsIcon.Friends,
    ),
)

/**
 * The online visibility screen of [viewModel]: its setting, pull to refresh, the offline hints,
 * the error dialog and the empty state, laid out by [VisibilityContent].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VisibilityOptions(
    viewModel: SocialViewModel4,
    modifier: Modifier = Modifier,
) {
    val uiEventHandler = viewModel.eventHandler
    val refreshing by viewModel.refreshing.collectAsStateWithLifecycle()
    val loading by viewModel.loadingFlag.collectAsStateWithLifecycle()
    val contentVisible by viewModel.contentVisible.collectAsStateWithLifecycle()
    val errorState by viewModel.errorState.collectAsStateWithLifecycle()
    val selectedSetting by viewModel.state.collectAsStateWithLifecycle()
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { uiEventHandler.onUiEvent(BaseUiEvent.Refresh) },
    )

    BoxWithConstraints(modifier = modifier.pullRefresh(pullRefreshState)) {
        VisibilityContent(
            refreshing = refreshing,
            pullRefreshState = pullRefreshState,
            online = contentVisible,
            // Without a connection and with nothing loaded yet, the full-screen hint shows; with a
            // setting already loaded only the banner does.
            offline = !contentVisible && selectedSetting == null,
            errorState = errorState,
            showEmptyState = !loading && selectedSetting == null,
            uiEventHandler = uiEventHandler,
            selectedSetting = selectedSetting,
        ).Content(this)
    }
}

/** One selectable card per option; [onSelect] gets the setting of the card tapped. */
@Composable
fun VisibilityOptions(
    options: List<Pair<VisibilitySetting, SelectionCardData>>,
    selected: VisibilitySetting,
    onSelect: (VisibilitySetting) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        for ((setting, data) in options) {
            val isSelected = setting == selected
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = Color.Transparent,
                border = BorderStroke(
                    if (isSelected) 2.dp else 1.dp,
                    ThemeColors.resolveColor(if (isSelected) Token.Color.TextPrimary else Token.Color.TextSecondary),
                ),
                modifier = Modifier.fillMaxWidth().clickable { onSelect(setting) },
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    icon(data.hawkinsIcon, null, modifier = Modifier.padding(end = 16.dp))
                    Column {
                        renderThemedText(
                            text = data.text,
                            color = Token.Color.TextPrimary,
                            style = TextStyleToken.SubtitleStyle,
                        )
                        renderThemedText(
                            text = data.desc,
                            color = Token.Color.TextSecondary,
                            style = TextStyleToken.BodyTextStyle,
                        )
                    }
                }
            }
        }
    }
}

/** Shown when no visibility setting could be loaded. */
@Composable
fun VisibilityEmptyState(modifier: Modifier = Modifier) {
    renderThemedText(
        text = "online_visibility_empty",
        modifier = modifier.fillMaxWidth().padding(24.dp),
        color = Token.Color.TextSecondary,
        style = TextStyleToken.BodyTextStyle,
        align = TextAlign.Center,
    )
}
