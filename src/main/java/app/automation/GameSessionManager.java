/*
 * Tracks whether the Netflix UI is shown, forwards that to registered event handlers, and keeps an
 * analytics session open while the UI is visible. The constructor wires a visibility listener and
 * a foreground/background listener to this object, hands itself to the GameAppContext, and
 * registers an AgentReadyHandler that later fills agent and uiHandlers. Showing the UI starts a
 * Logger session and stores its id; hiding ends that session and clears the id.
 */
package app.automation;

import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.games.player.access.EventHandler;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.ui.UiVisibilityManager;
import com.netflix.mediaclient.util.ActivityStateUtil;
import com.netflix.nfgsdk.internal.GameAppContext;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import activity.ActivityListener2;
import app.gamesession.GameAccessAgent;

import unnamed.StringTable1;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogKappa;

public final class GameSessionManager {
    public final UiVisibilityManager.UiVisibilityListener uiVisibilityListener;
    public final ActivityListener2 appStateListener;
    /**
     * A ConcurrentHashMap key set, so handlers can be added while another thread iterates without
     * ConcurrentModificationException; each element must be an EventHandler for the notification
     * casts.
     */
    public final Set uiHandlers;
    public GameAccessAgent agent;
    public Long sessionId;

    public final void hideUi() {
        ActivityStateUtil.checkState();
        Log.debug(StringTable1.resolveKey(10700), StringCatalogKappa.resolveKey(13686));
        Long currentSession = this.sessionId;
        // Clearing the id keeps a second hide from ending the same session again.
        if (currentSession != null) {
            Logger.INSTANCE.endSession(currentSession);
            this.sessionId = null;
        }
        for (EventHandler handler : (Set<EventHandler>) this.uiHandlers) {
            handler.onNetflixUiHidden();
        }
    }

    public GameSessionManager(GameAppContext gameAppContext, NetflixPlatform platform) {
        Set newKeySet = ConcurrentHashMap.newKeySet();
        uiHandlers = newKeySet;
        sessionId = null;
        // Method reference to onUiVisibilityChanged; AgentReadyHandler registers it with
        // UiVisibilityManager.
        uiVisibilityListener = this::onUiVisibilityChanged;
        appStateListener = new ForegroundBackgroundListener(this);
        gameAppContext.setConfig(this);
        NetflixPlatformProvider.INSTANCE.registerAgentReadyListener(GameAccessAgent.class, new AgentReadyHandler(this, platform));
    }

    public final void onUiVisibilityChanged(boolean visible) {
    Object[] objArray = new Object[]{(Object) visible};
    String tag = StringCatalogDelta.resolveKey(10700);
    Log.infoFormat(tag, "onNetflixUiVisibilityChange %b", objArray);
    if (visible) {
      ActivityStateUtil.checkState();
      Log.debug(tag, "sending onNetflixUiShown.");
      this.sessionId = Logger.INSTANCE.startSession(new NavigationLevel(AppView.ngdpUi, null));

      EventHandler handler;
      // The update clause calls onNetflixUiShown after the body fetches the next handler, so each
      // handler reached is notified once, after the new session id is stored.
      for(final Iterator iterator = this.uiHandlers.iterator(); iterator.hasNext(); handler.onNetflixUiShown()) {
        handler = (EventHandler)iterator.next();
      }
    } else {
      this.hideUi();
    }

  }
}
