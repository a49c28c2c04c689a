/*
 * Draws a pager screen's header as a vertical stack: a transparent centered app bar that holds
 * only a back button, then an optional themed title, then a tab row for the pager. The instance
 * only keeps the values it is given, and renderContent must be called from a composable context.
 * The back button's click sends BaseUiEvent.NavigationBack to the handler passed in.
 */
package app.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.layout.renderThemedText
import androidx.compose.ui.res.stringResource
import app.icons.icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.nfgsdk.R
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import j1.tabRow
import ui.theme.TextStyleToken

class PagerTopBarContent(
    private val title: String?,
    private val pagerState: PagerState,
    private val titles: List<String>,
    private val uiEventHandler: UiEventHandler
) {

    /**
     * Renders the pager top bar.
     */
    @Composable
    fun renderContent() {
        Column {
        // The bar's title slot is left empty, so any title appears on its own line below the bar
        // rather than centered inside it.
        CenterAlignedTopAppBar(
            title = {},
            navigationIcon = {
                BackIconContent(uiEventHandler).renderIcon()
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
            )
        )
        // A null title draws nothing here, so the tab row sits directly under the bar.
        title?.let { titleText ->
            renderThemedText(
                text = titleText,
                style = TextStyleToken.TextStyleTitle.Title,
            )
        }
        // The pager state and titles are passed on unchanged; the row fills the width with a 12 dp
        // inset on every side.
        tabRow(pagerState, titles, Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp))
        }
    }

    /**
     * Renders the back navigation icon within the pager top bar.
     */
    private class BackIconContent(private val handler: UiEventHandler) {
        @Composable
        fun renderIcon() {
            // The icon description comes from a string resource, so the label is localized.
            IconButton(
                onClick = { navigateBack(handler) },
                content = { icon(icon = HawkinsIcon.a_2, description = stringResource(R.string.back_button)) }
            )
        }

        private companion object {
            /**
             * This holds no state, so each click simply forwards one event to the handler given to
             * the enclosing instance.
             */
            private fun navigateBack(uiEventHandler: UiEventHandler) {
                uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack)
            }
        }
    }
}
