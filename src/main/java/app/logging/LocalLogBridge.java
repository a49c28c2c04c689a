/*
 * Adapts the client logging library's local logger interface to the app's Log class, writing every
 * debug and error line under one static tag that is set when the class loads.
 */
package app.logging;

import com.netflix.cl.Platform;
import com.netflix.mediaclient.Log;

class LocalLogBridge implements Platform.LocalLogger {
    static String tag;
    final ClientConfig session;

    static {
        initTag(false);
    }

    public LocalLogBridge(ClientConfig session) {
        this.session = session;
    }

    public static void initTag(boolean repeat) {
        if(repeat) {
            initTag(false);
        }

        tag = UploadResultHandler.decryptString("");
    }

    @Override
    public void debug(String message) {
        Log.debug(tag, message);
    }

    @Override
    public void debug(String format, Object... args) {
        Log.debugFormat(tag, format, args);
    }

    @Override
    public void error(String message) {
        Log.errorMessage(tag, message);
    }

    @Override
    public void error(String format, Object... args) {
        Log.errorFormat(tag, format, args);
    }

    /**
     * Always true, so debug output is never switched off from this bridge's side.
     */
    @Override
    public boolean isDebug() {
        return true;
    }
}
