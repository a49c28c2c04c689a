/*
 * Connects a player-loading result to the social actions sheet: once a player is available, the
 * sheet content is drawn with the actions for that player. showReportPlayer builds the content and
 * hands it to renderPlayerFlow. SocialSheetContent only forwards its stored state map, handler and
 * callback to a new SocialActionsContent on each render.
 */
package app.sheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentMapOf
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
        // A fresh SocialActionsContent is built on each call, so the player passed in here is
        // always the one rendered.
        SocialActionsContent(
            socialPlayer = socialPlayer,
            actionStates = actionStates,
            uiEventHandler = uiEventHandler,
            onDismissClicked = onDismissClicked,
        ).renderSocialActions(scope)
    }
}

/**
 * The sheet of a player's social actions: the player with the menu of actions their relationship
 * allows, once the player is loaded.
 */
@Composable
fun showReportPlayer(
    modifier: Modifier,
    socialPlayerResult: SocialPlayerLoadingResult,
    uiEventHandler: UiEventHandler,
    onDropdownItemClick: (produceLink: Boolean, actionEvent: ActionEvent?) -> Unit,
    showLoadingState: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?,
) {
    // A null state map becomes an empty persistent map, so the content always receives a map and
    // never null.
    val content = SocialSheetContent(showLoadingState ?: persistentMapOf(), uiEventHandler, onDropdownItemClick)
    // The flow's dismiss callback drops its ActionEvent and forwards null with only the
    // end-of-flow flag, and the content lambda passes its BoxWithConstraintsScope receiver on for
    // alignment.
    renderPlayerFlow(
        loadingResult = socialPlayerResult,
        modifier = modifier,
        header = null,
        dialogState = null,
        onDismissClicked = { endOfFlow, _ -> onDropdownItemClick(endOfFlow, null) },
        dismissible = false,
        content = { player -> content.renderSocialSheet(this, player) },
    )
}
