/*
 * Captures failures for the client logging library in two ways. An installed default
 * uncaught-exception handler turns a fatal throwable into an Error, saves its JSON in shared
 * preferences and then passes the crash on. reportException instead sends a non-fatal
 * ExceptionOccurred event at once. The tags, messages and preference key used by both paths sit in
 * static fields that the static initializer fills at class load.
 */
package app.logging;

import android.content.Context;

import com.netflix.cl.Logger;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.SharedPrefs;

import org.json.JSONException;

import app.json.ContextStringDecoder;

public abstract class CrashReporter {
    static String crashTag;
    static String logTag;
    static String errorSourceTag;
    static String crashLogMessage;
    static String errorSourceName;
    static String exceptionLogMessage;
    static String handlerMessage;
    static String crashStoreKey;
    static String jsonErrorMessage;

    static {
        // Runs once when the class loads, so the fields are set before the handler or
        // reportException reads them.
        initStrings(false);
    }

    /**
     * With repeat true the same assignment pass runs once more, first through the nested call and
     * then in this body.
     */
    public static void initStrings(boolean repeat) {
        if(repeat) {
            initStrings(false);
        }

        crashTag = UploadResultHandler.decryptString("");
        errorSourceTag = UploadResultHandler.decryptString("");
        crashStoreKey = UploadResultHandler.decryptString("");
        crashLogMessage = UploadResultHandler.decryptString("");
        exceptionLogMessage = UploadResultHandler.decryptString("");
        logTag = UploadResultHandler.decryptString("");
        errorSourceName = UploadResultHandler.decryptString("");
        handlerMessage = UploadResultHandler.decryptString("");
        jsonErrorMessage = UploadResultHandler.decryptString("");
    }

    // Stores an uncaught error in the preferences, then hands the crash to the previous handler.
    public static void initializeUncaughtExceptionHandler(final ContextStringDecoder decoder) {
        // Captured before replacement so the crash can still be forwarded to whatever handler was
        // installed earlier.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Log.debug(crashTag, handlerMessage);
                // The context is read from the decoder when a crash happens, not when the handler
                // is installed.
                Context context = decoder.context;
                Log.debug(logTag, handlerMessage);
                com.netflix.cl.model.Error error = ExtCLUtils.toError(errorSourceTag, (String)null, throwable);
                Log.debugFormat(logTag, crashLogMessage, error);

                try {
                    SharedPrefs.putString(context, crashStoreKey, error.toJSONObject().toString());
                    // Committed before forwarding, since the next handler may end the process; a
                    // JSON failure stores nothing, yet the crash is still forwarded.
                    SharedPrefs.commit2(context);
                } catch (JSONException e) {
                    Log.errorFormat(logTag, jsonErrorMessage, e);
                }

                previousHandler.uncaughtException(thread, throwable);
            }
        });
    }

    public static void reportException(Throwable throwable) {
        try {
            com.netflix.cl.model.Error error = ExtCLUtils.toError(errorSourceName, throwable);
            String json = error.toJSONObject().toString();
            Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.valueOf(false), json));
        } catch (JSONException e) {
            Log.errorFormat(logTag, exceptionLogMessage, throwable);
        }

    }
}
