/*
 * Reacts to the app moving between foreground and background by updating the heartbeat tracker of
 * the session manager's current agent and logging engagement events. Each callback reads
 * owner.agent at call time, casts it to GamePlayerSession, and does nothing further when the agent
 * or its tracker is null. Both callbacks refresh isProfileActivated first, so the start and stop
 * decisions below use the current profile state.
 */
package app.automation;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.event.discrete.game.AppStateChanged;
import com.netflix.cl.model.game.AppStateType;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.mediaclient.Log;

import activity.ActivityHostHolder;
import activity.ActivityListener2;
import app.gamesession.GameAccessAgent;
import app.gamesession.GameHeartbeatTracker;
import app.gamesession.GamePlayerSession;

import unnamed.StringTable5;
import unnamed.StringTable8;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogKappa;

class ForegroundBackgroundListener implements ActivityListener2 {
    final GameSessionManager owner;

    public ForegroundBackgroundListener(GameSessionManager agent) {
        this.owner = agent;
    }

    @Override
    public void onForeground(ActivityHostHolder activityHostHolder) {
        GameAccessAgent gameAccessAgent = this.owner.agent;
        if (gameAccessAgent != null) {
            // The cast requires the ready agent to be a GamePlayerSession.
            GameHeartbeatTracker gameHeartbeatTracker = ((GamePlayerSession) gameAccessAgent).heartbeatTracker;
            if (gameHeartbeatTracker != null) {
                gameHeartbeatTracker.isProfileActivated = gameHeartbeatTracker.userAgent.isCurrentProfileActivated();
                Log.debug(StringTable5.resolveKey(13641), "AppStateChanged:: Changing app state from background to foreground");
                gameHeartbeatTracker.inForeground = true;
                Logger logger = Logger.INSTANCE;
                logger.addContext(new EngagementState(EngagementType.active));
                // Passes foregrounded then backgrounded; onBackground passes the same two values
                // in the opposite order.
                logger.logEvent(new AppStateChanged(gameHeartbeatTracker.sessionState.getSessionId(), AppStateType.foregrounded, AppStateType.backgrounded));
                // Schedules the heartbeat runnable once, one HEARTBEAT_INTERVAL_MS after the
                // switch to foreground.
                gameHeartbeatTracker.handler.postDelayed(gameHeartbeatTracker.heartbeatRunnable, GameHeartbeatTracker.HEARTBEAT_INTERVAL_MS);
                // Starts a game only if the session is active, the profile is activated and no
                // game has started; the gameStarted check keeps repeated foreground events from
                // starting a second one.
                if (gameHeartbeatTracker.sessionActive.get() && gameHeartbeatTracker.isProfileActivated
                        && !gameHeartbeatTracker.gameStarted.get()) {
                    gameHeartbeatTracker.startGameSession(StringCatalogKappa.resolveKey(13672));
                }
            }
        }
    }

    @Override
    public void onBackground(ActivityHostHolder activityHostHolder) {
        String str = StringCatalogAlpha.resolveKey(10700);
        Log.debug(str, "onBackground:: received");
        GameAccessAgent gameAccessAgent = this.owner.agent;
        if (gameAccessAgent != null) {
            Log.debug(str, "onBackground:: received and passed to session!");
            GameHeartbeatTracker gameHeartbeatTracker = ((GamePlayerSession) gameAccessAgent).heartbeatTracker;
            if (gameHeartbeatTracker != null) {
                gameHeartbeatTracker.isProfileActivated = gameHeartbeatTracker.userAgent.isCurrentProfileActivated();
                Log.debug(StringCatalogEta.resolveKey(13641), "AppStateChanged:: Changing app state from foreground to background");
                gameHeartbeatTracker.inForeground = false;
                // Stops only a started game for an activated profile, and does so before the
                // inactive engagement context is added and the event logged.
                if (gameHeartbeatTracker.isProfileActivated && gameHeartbeatTracker.gameStarted.get()) {
                    gameHeartbeatTracker.stopGameSession(StringTable8.resolveKey(13682));
                }
                Logger logger = Logger.INSTANCE;
                logger.addContext(new EngagementState(EngagementType.inactive));
                logger.logEvent(new AppStateChanged(gameHeartbeatTracker.sessionState.getSessionId(), AppStateType.backgrounded, AppStateType.foregrounded));
                return;
            }
            return;
        }
        // Reached only when there is no agent; a missing tracker returns silently above.
        Log.warn(str, "onBackground:: received, session missing!");
    }
}
