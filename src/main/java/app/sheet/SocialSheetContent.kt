/*
 * Holds the per-action loading states together with the event and dismiss callbacks. At render
 * time it forwards them, along with the player given to that call, to SocialPlayerInfo, so one
 * instance can render the sheet for different players.
 */
package app.sheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.model.SocialPlayer
import app.social.event.ActionEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import social.db.SocialActionType
import app.social.loading.SocialPlayerLoadingResult

class SocialSheetContent(
    private val actionStates: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>,
    private val uiEventHandler: UiEventHandler,
    private val onDismissClicked: (produceLink: Boolean, actionEvent: ActionEvent?) -> Unit
) {

    @Composable
    fun renderSocialSheet(scope: BoxWithConstraintsScope, socialPlayer: SocialPlayer) {
        // All rendering is delegated to SocialPlayerInfo, and nothing else is composed here.
        SocialPlayerInfo(
            player = socialPlayer,
            actionStates = actionStates,
            uiEventHandler = uiEventHandler,
            onDismissClicked = onDismissClicked,
        )
    }
}
