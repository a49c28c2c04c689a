/*
 * Routes each UI event to the social view model it wraps: action events become repository calls,
 * state updates or navigation, and every other event is passed on to the view model's default
 * handler. The dispatcher holds no state of its own. The jobs and state holders it reads and
 * replaces (actionJob with actionState, followJob with followState) live on the view model, so it
 * must be given the same instance the screen observes. Invite, friend and block actions all go
 * through launchAction with the player id, a SocialActionType and a block holding the repository
 * call.
 */
package app.social

import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import app.social.event.ActionEvent
import app.social.event.DefaultPlayerEvent
import app.social.event.OnBlockConfirmationBottomSheetDismiss
import app.social.event.OnBlockPlayerConfirmedClick
import app.social.event.OnIncomingInviteAcceptClick
import app.social.event.OnIncomingInviteDeclineClick
import app.social.event.OnPlayerRowClick
import app.social.event.OnRemoveFriendClick
import app.social.event.OnReportConfirmationBottomSheetDismiss
import app.social.event.OnResetPlayerActionState
import app.social.event.OnSendInviteClick
import app.social.event.OnSocialsPlayerBottomSheetDismiss
import app.social.event.OnUnblockPlayerClick
import app.social.event.OnPlayerSelected
import app.social.event.OnInviteRowClick
import app.social.event.OnReportPlayerClick
import kotlinx.coroutines.launch
import social.db.SocialActionType
import app.social.IdleState
import app.social.loading.PendingState
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1

/**
 * [UiEventHandler] implementation that translates strongly-typed [app.social.event.ActionEvent]
 * instances into ViewModel operations. Non-[app.social.event.ActionEvent] events are forwarded to
 * [SocialViewModel3.defaultEventHandler].
 *
 * [app.social.event.ActionEvent] is an exhaustive sealed hierarchy; the inner [when] covers every
 * subtype.
 *
 * @param viewModel The owning [SocialViewModel3] used to submit repository calls and update state.
 */
class UiEventDispatcher(private val viewModel: SocialViewModel3): UiEventHandler {
    /**
     * This is not a suspend function, so it does not wait on repository work. That work is either
     * handed to launchAction as a block or started in a viewModelScope coroutine, and the method
     * returns right after dispatching.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when(uiEvent) {
            is ActionEvent -> {
                // The log tag is fetched once per action event, before the branch is chosen, so it
                // is computed even for branches that never log.
                val tag = _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_ۡ۳ێ_ېۂ۴`(5376)
                when (uiEvent) {
                    is OnSendInviteClick -> {
                        val playerId = uiEvent.playerId
                        Log.debug(tag, "sendFriendInvite: $playerId")
                        // The repository call is passed as a block, so launchAction decides when
                        // and where it runs, not this handler.
                        viewModel.launchAction(playerId, SocialActionType.SEND_INVITE) {
                            viewModel.repo.sendFriendInvite(playerId)
                        }
                    }
                    is OnIncomingInviteAcceptClick -> {
                        val playerId = uiEvent.playerId
                        Log.debug(tag, "acceptIncomingInvite: $playerId")
                        viewModel.launchAction(playerId, SocialActionType.ACCEPT_INVITE) {
                            viewModel.repo.acceptFriendInvite(playerId)
                        }
                    }
                    is OnIncomingInviteDeclineClick -> {
                        val playerId = uiEvent.playerId
                        Log.debug(tag, "declineIncomingInvite: $playerId")
                        viewModel.launchAction(playerId, SocialActionType.DECLINE_INVITE) {
                            viewModel.repo.declineFriendInvite(playerId)
                        }
                    }
                    // DefaultPlayerEvent is matched by equality rather than an is-check, so it is
                    // a single object; this branch only posts a navigation value and logs nothing.
                    DefaultPlayerEvent -> {
                        viewModel.navigation.postValue(XorStringDecoder)
                    }
                    is OnRemoveFriendClick -> {
                        val playerId = uiEvent.playerId
                        Log.debug(tag, "removeFriend: $playerId")
                        viewModel.launchAction(playerId, SocialActionType.REMOVE_FRIEND) {
                            viewModel.repo.removeFriend(playerId)
                        }
                    }
                    is OnPlayerRowClick -> {
                        viewModel.loadItems(uiEvent.playerId)
                    }
                    is OnSocialsPlayerBottomSheetDismiss -> {
                        viewModel.cancelLoad(uiEvent.endOfFlow)
                    }
                    is OnResetPlayerActionState -> {
                        viewModel.removeEntry(uiEvent.playerId,uiEvent.socialAction)
                    }
                    is OnPlayerSelected -> {
                        // Cancelling the previous observer first leaves only one profile
                        // collection feeding actionState. For example, if player A is selected and
                        // then player B, A's job stops, so a late profile emission for A cannot
                        // overwrite B's state.
                        viewModel.actionJob?.cancel()
                        val player = uiEvent.player
                        // Setting the state from the event's player before launching gives the UI
                        // a value at once, before the repository's first emission arrives.
                        viewModel.actionState.value = PendingState(player)
                        viewModel.actionJob = viewModel.viewModelScope.launch {
                            viewModel.repo.observeProfile(player.id).collect {
                                // Null emissions are skipped, so actionState keeps the last
                                // profile it had instead of being cleared.
                                if (it != null) {
                                    viewModel.actionState.value = PendingState(it)
                                }
                            }
                        }
                    }
                    is OnBlockPlayerConfirmedClick -> {
                        val playerId = uiEvent.playerId
                        Log.debug(tag, "blockPlayer: $playerId")
                        viewModel.launchAction(playerId, SocialActionType.BLOCK) {
                            viewModel.repo.blockUser(playerId)
                        }
                    }
                    is OnBlockConfirmationBottomSheetDismiss -> {
                        // The event to run after the sheet closes is handed to finishAction; this
                        // handler does not dispatch it itself.
                        viewModel.finishAction(uiEvent.endOfFlow, uiEvent.uiEventAfterDismiss)
                    }
                    is OnUnblockPlayerClick -> {
                        val playerId = uiEvent.playerId
                        Log.debug(tag, "unblockPlayer: $playerId")
                        viewModel.launchAction(playerId, SocialActionType.UNBLOCK) {
                            viewModel.repo.reportUser(playerId)
                        }
                    }
                    is OnInviteRowClick -> {
                        val player = uiEvent.player
                        // This follows the same pattern as player selection but uses followJob and
                        // followState, so a running actionJob is not cancelled here.
                        viewModel.followJob?.cancel()
                        viewModel.followState.value = PendingState(player)
                        viewModel.followJob = viewModel.viewModelScope.launch {
                            viewModel.repo.observeProfile(player.id).collect {
                                if (it != null) {
                                    viewModel.followState.value = PendingState(it)
                                }
                            }
                        }
                    }
                    is OnReportPlayerClick -> {
                        val player = uiEvent.report
                        // The REPORT entry for this player is set to IdleState before the report
                        // call is launched, not after it finishes.
                        viewModel.putEntry(player.id, SocialActionType.REPORT, IdleState)
                        // This job is not stored, so no later event can cancel it; it ends when
                        // the call completes or when viewModelScope is cancelled.
                        viewModel.viewModelScope.launch {
                            viewModel.repo.reportPlayer(player)
                        }
                    }
                    is OnReportConfirmationBottomSheetDismiss -> {
                        // As with the block sheet, the follow-up event is passed to finishFollow
                        // rather than dispatched here.
                        viewModel.finishFollow(uiEvent.endOfFlow, uiEvent.uiEventAfterDismiss)
                    }
                }
            }
            else -> {
                // Events that are not ActionEvent reach defaultEventHandler unchanged.
                viewModel.defaultEventHandler.onUiEvent(uiEvent)
            }
        }
    }
}
