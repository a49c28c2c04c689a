/*
 * Connects a GameSessionManager to the GameAccessAgent once the platform reports that agent ready,
 * or clears the manager's agent when readiness fails.
 */
package app.automation;

import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.service.AgentReadyListener;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.ui.UiVisibilityManager;

import activity.ActivityTracker;
import app.agent.AgentRegistry;
import app.gamesession.GameAccessAgent;

class AgentReadyHandler implements AgentReadyListener {
    final GameSessionManager session;
    final NetflixPlatform platform;

    public AgentReadyHandler(GameSessionManager sessionManager, NetflixPlatform platform) {
        this.session = sessionManager;
        this.platform = platform;
    }

    /**
     * session.agent is set before the foreground listener is registered and possibly called,
     * because that listener reads it. The agent also goes into uiHandlers, whose elements
     * GameSessionManager casts to EventHandler when notifying.
     */
    public void attachSession(GameAccessAgent agent) {
        session.agent = agent;
        session.uiHandlers.add(agent);
        ActivityTracker activityTracker = ((AgentRegistry) platform.getRegistry()).getActivityTracker();
        activityTracker.addListener(session.appStateListener);
        // Already in the foreground: deliver the missed transition right away
        if (activityTracker.hasActivities()) {
            session.appStateListener.onForeground(activityTracker);
        }
        UiVisibilityManager.INSTANCE.registerUiVisibilityChangeListener(session.uiVisibilityListener);
    }

    @Override
    public void onFailed() {
        // With the agent cleared, the foreground and background callbacks return without touching
        // any heartbeat tracker.
        session.agent = null;
    }

    @Override
    public void onReady(Agent agent) {
        // The cast throws ClassCastException if the ready agent is not a GameAccessAgent.
        attachSession((GameAccessAgent) agent);
    }
}
