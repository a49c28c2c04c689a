/*
 * Draws the search bar at full width with vertical padding set by the width threshold, and passes
 * it the handler and the loading result held in the given State.
 */
package app.calrevel

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.social.loading.SocialPlayerLoadingResult
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import search.ui.SearchBar

internal class ListContentRenderer(
    private val handler: UiEventHandler,
    private val state: State<SocialPlayerLoadingResult>,
) {
    @Composable
    fun renderContent(scope: BoxWithConstraintsScope) {
        val overWidth = scope.overWidthThreshold()

        // Uses 10.dp vertical padding over the width threshold and 20.dp otherwise, the same rule
        // as the icon button layout.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = if (overWidth) 10.dp else 20.dp)

        // Reading state.value here, during composition, makes this block recompose whenever the
        // held result changes.
        SearchBar(handler, modifier, state.value)
    }
}
