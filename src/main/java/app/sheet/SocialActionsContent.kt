/*
 * Shows a player's info header and, over its top-end corner, a menu of the social actions that the
 * player's relationship allows. The relationship picks a list of action types. Each type in that
 * list becomes a dropdown action carrying its text, icon, click UI event and dismissal flags, and
 * the menu is drawn only when the resulting list is non-empty. The action-state map and the
 * dismiss callback are passed through to the menu unchanged.
 */
package app.sheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.SocialPlayer
import app.social.event.ActionEvent
import app.social.event.OnBlockPlayerClick
import app.social.event.OnRemoveFriendClick
import app.social.event.OnReportPlayerClick
import app.social.event.OnUnblockPlayerClick
import app.social.sheet.SocialBottomSheetDropdownAction
import sections.SocialPlayerInfo
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.testTag
import kotlinx.collections.immutable.ImmutableMap
import social.db.SocialActionType
import social.db.SocialRelationship
import app.social.loading.SocialPlayerLoadingResult
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6

class SocialActionsContent(
    private val socialPlayer: SocialPlayer,
    private val actionStates: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>,
    private val uiEventHandler: UiEventHandler,
    private val onDismissClicked: (produceLink: Boolean, actionEvent: ActionEvent?) -> Unit,
) {

    /**
     * Displays the player header and a dropdown of the actions available
     * for the player's relationship.
     */
    @Composable
    fun renderSocialActions(scope: BoxWithConstraintsScope) {
        // Header and menu are aligned inside the same box scope, so the menu at TopEnd overlays
        // the full-width header at TopCenter.
        val actionIconAndMenuModifier = with(scope) {
            Modifier.align(Alignment.TopCenter).fillMaxWidth()
        }
        // The header is drawn for every relationship, even when no menu follows it.
        SocialPlayerInfo(
            modifier = actionIconAndMenuModifier,
            socialPlayer = socialPlayer
        )

        // The names stand for stored states (SocialRelationship's companion). FRIEND_PLAYER_BLOCKED
        // is FRIEND, which the block/report list names too, so the single-state branches come
        // first. Other relationships offer no actions.
        val actions = when (socialPlayer.socialRelationship) {
            SocialRelationship.FRIEND_PLAYER_BLOCKED -> listOf(
                SocialActionType.REMOVE_FRIEND,
                SocialActionType.BLOCK,
                SocialActionType.REPORT
            )
            SocialRelationship.UNBLOCK_PENDING -> listOf(SocialActionType.UNBLOCK, SocialActionType.REPORT)
            SocialRelationship.FRIEND,
            SocialRelationship.INCOMING_FRIEND_REQUEST,
            SocialRelationship.OUTGOING_FRIEND_REQUEST,
            SocialRelationship.FRIEND_PLATFORM_BLOCKED,
            SocialRelationship.FRIEND_MUTUALLY_BLOCKED -> listOf(SocialActionType.BLOCK, SocialActionType.REPORT)
            else -> emptyList()
        }

        // Menu order comes from the order of the checks below (remove friend, block, unblock,
        // report), not from the order of the list above; for UNBLOCK_PENDING the menu is unblock,
        // then report.
        val dropdownMenuActions = mutableListOf<SocialBottomSheetDropdownAction>()
        // Remove friend and unblock keep the sheet open and mark end of flow, while block and
        // report ask for the sheet to be dismissed without ending the flow.
        if (actions.contains(SocialActionType.REMOVE_FRIEND)) {
            dropdownMenuActions.add(
                SocialBottomSheetDropdownAction(
                    socialAction = SocialActionType.REMOVE_FRIEND,
                    text = u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`_۱ۉ۹ۋۉۧے`(8723),
                    icon = HawkinsIcon.RemoveFriend,
                    socialsListUiEventOnClicked = OnRemoveFriendClick(socialPlayer.id),
                    dismissBottomSheetOnClicked = false,
                    endOfFlowAfterDismiss = true,
                )
            )
        }
        // Block and report hand the whole SocialPlayer to their events, while remove friend and
        // unblock pass only its id.
        if (actions.contains(SocialActionType.BLOCK)) {
            dropdownMenuActions.add(
                SocialBottomSheetDropdownAction(
                    socialAction = SocialActionType.BLOCK,
                    text = u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ۅۋۻ_ێ۴ۑۘۉ`(8724),
                    icon = HawkinsIcon.Block,
                    socialsListUiEventOnClicked = OnBlockPlayerClick(socialPlayer),
                    dismissBottomSheetOnClicked = true,
                    endOfFlowAfterDismiss = false,
                )
            )
        }
        // Unblock reuses the block icon; its text, event and flags are what set it apart from the
        // block action.
        if (actions.contains(SocialActionType.UNBLOCK)) {
            dropdownMenuActions.add(
                SocialBottomSheetDropdownAction(
                    socialAction = SocialActionType.UNBLOCK,
                    text = _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8726),
                    icon = HawkinsIcon.Block,
                    socialsListUiEventOnClicked = OnUnblockPlayerClick(socialPlayer.id),
                    dismissBottomSheetOnClicked = false,
                    endOfFlowAfterDismiss = true,
                )
            )
        }
        // Report is last whenever present, and every non-empty action list above includes it.
        if (actions.contains(SocialActionType.REPORT)) {
            dropdownMenuActions.add(
                SocialBottomSheetDropdownAction(
                    socialAction = SocialActionType.REPORT,
                    text = _u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`ۅۋۻ_ێ۴ۑۘۉ`(8737),
                    icon = HawkinsIcon.Report,
                    socialsListUiEventOnClicked = OnReportPlayerClick(socialPlayer),
                    dismissBottomSheetOnClicked = true,
                    endOfFlowAfterDismiss = false
                )
            )
        }

        // Relationships without actions get no menu.
        if (dropdownMenuActions.isNotEmpty()) {
            // TopEnd in the shared scope puts the menu at the header's end edge, and the padding
            // insets it 12.dp from the side and 10.dp from the top.
            val menuModifier = with(scope) {
                Modifier.align(Alignment.TopEnd)
            }
            // actionStates is passed on unchanged with the built items; this class does not read
            // it.
            DropdownActionsMenu(
                modifier = testTag(
                    menuModifier.padding(horizontal = 12.dp, vertical = 10.dp),
                    u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`_ۡ۳ێ_ېۂ۴`(8738)
                ),
                actionStates = actionStates,
                items = dropdownMenuActions,
                uiEventHandler = uiEventHandler,
                onDismissClicked = onDismissClicked,
            )
        }
    }
}
