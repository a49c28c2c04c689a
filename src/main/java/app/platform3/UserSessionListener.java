/*
 * Reacts to user-status callbacks by logging each one under the tag from the shared SessionHolder
 * and, once the static controller is assigned, steering that ReconnectingSocketListener. A profile
 * change with loggedIn true restarts the controller's idle timeout on its handler. It then either
 * disconnects, if the controller is already online, or restarts the timeout once more and
 * connects. Logout disconnects the controller, or logs a warning when none is set; login,
 * profile-ready and profile-load only log or do nothing.
 */
package app.platform3;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.service.user.UserStatusListener;

import app.text.LogTagProvider;

public final class UserSessionListener implements UserStatusListener {
    /**
     * Static and shared by every instance; while it is null, profile changes and logouts are only
     * logged.
     */
    public static ReconnectingSocketListener controller = null;
    public static final SessionHolder logger = SessionHolder.INSTANCE;

    @Override
    public void onLogin() {
    }

    @Override
    public void onProfileChange(boolean loggedIn) {
        String str;
        LogTagProvider logger2 = logger;
        StringBuilder sb = new StringBuilder(SessionStrings.decode(""));
        sb = sb.append(loggedIn);
        str = sb.toString();
        String logMessage = str == null ? SessionStrings.decode("") : str;
        Log.d(logger2.getLogTag(), logMessage);
        if (loggedIn && app.platform3.UserSessionListener.controller != null) {
            app.platform3.ReconnectingSocketListener controller = app.platform3.UserSessionListener.controller;
            Log.d(controller.logTag, SessionStrings.decode(""));
            // Removing the pending timeoutRunnable before posting it restarts the countdown at
            // idleTimeoutMs instead of queuing a second copy on the handler.
            controller.handler.removeCallbacks(controller.timeoutRunnable);
            Log.d(controller.logTag, SessionStrings.decode(""));
            controller.handler.postDelayed(controller.timeoutRunnable, controller.idleTimeoutMs);
            if (controller.connectionState.isOnline()) {
                // Already online: disconnect with both flags true and stop here, so no connect
                // follows on this path.
                controller.disconnect(SessionStrings.decode(""), true, true);
                return;
            }
            String reason = SessionStrings.decode("");
            android.os.Handler ha = controller.handler;
            Runnable console = controller.timeoutRunnable;
            ha.removeCallbacks(console);
            Log.d(controller.logTag, SessionStrings.decode(""));
            ha.postDelayed(console, controller.idleTimeoutMs);
            controller.connect(reason, false);
        }
    }

    @Override
    public void onLogout(UserAgent.LogoutReason logoutReason) {
        String str;
        LogTagProvider logger2 = logger;
        StringBuilder sb = new StringBuilder(SessionStrings.decode(""));
        sb = sb.append(logoutReason);
        str = sb.toString();
        String logMessage = str == null ? SessionStrings.decode("") : str;
        Log.d(logger2.getLogTag(), logMessage);
        if (app.platform3.UserSessionListener.controller != null) {
            app.platform3.ReconnectingSocketListener controller = app.platform3.UserSessionListener.controller;
            Log.d(controller.logTag, SessionStrings.decode(""));
            // Passes both flags false, unlike the profile-change path, and returns before the
            // warning below.
            controller.disconnect(SessionStrings.decode(""), false, false);
            return;
        }
        Log.w(logger2.getLogTag(), SessionStrings.decode(""));
    }

    @Override
    public void onProfileReady() {
        Log.d(logger.getLogTag(), SessionStrings.decode(""));
    }

    @Override
    public void onProfileLoad(boolean state) {
        Log.d(logger.getLogTag(), SessionStrings.decode(""));
    }
}
