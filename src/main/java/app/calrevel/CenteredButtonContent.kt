/*
 * Centers the empty-state avatars content in the box with 12.dp side padding and turns its
 * add-friends click into DefaultPlayerEvent sent to the injected handler.
 */
package app.calrevel

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.social.event.DefaultPlayerEvent
import app.social.ui2.EmptyStateAvatarsContent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

internal class CenteredButtonContent(
    private val handler: UiEventHandler
) {
    @Composable
    fun renderContent(scope: BoxWithConstraintsScope) {
        // align is only reachable inside the box scope, so the modifier is built within
        // with(scope), and the padding is applied after the alignment.
        val modifier = with(scope) {
            Modifier.align(Alignment.Center)
        }.padding(horizontal = 12.dp)

        EmptyStateAvatarsContent(modifier = modifier, onAddFriendsClicked = { sendUiEvent(handler) })
    }

    companion object {
        private fun sendUiEvent(handler: UiEventHandler) {
            handler.onUiEvent(DefaultPlayerEvent)
        }
    }
}
