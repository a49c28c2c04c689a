/*
 * Implements the logging EventSender on top of LogFileManager's disk queue. sendEnvelope and
 * queueEnvelope capture the current profile on the caller's thread and post the work to a private
 * HandlerThread. There postEnvelope serializes the envelope, stores it, marks it pending and
 * dispatches an upload request whose result goes to UploadResultHandler. Because the event is
 * stored before sending, and a failed request only clears the pending mark, a later loadEntries
 * scan can upload it again. An OutOfMemoryError while posting is reported back into the Logger as
 * an ExceptionOccurred event.
 */
package app.logging;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.netflix.cl.EventSender;
import com.netflix.cl.Logger;
import com.netflix.cl.model.envelope.LoggingEnvelope;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;
import com.netflix.mediaclient.util.ActivityStateUtil;
import com.netflix.mediaclient.util.RuntimeDefaults;
import com.netflix.mediaclient.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import app.agent.AgentRegistry;
import app.agent.AppServices;
import app.context.registry.GraphQLAgent;
import app.context.registry.RequestAgent;

public final class NetflixEventSender extends LogFileManager implements EventSender {
    static String MSG_ENQUEUE = "";
    static String ERROR_TAG = "";
    static String MSG_POSTING = "";
    static String MSG_BEFORE_REQUEST = "";
    static String OOM_ERROR_NAME = "";
    static String MSG_JSON_DUMP = "";
    static String MSG_SEND_FAILED = "";
    static String MSG_OUT_OF_MEMORY = "";
    static String MSG_STORED = "";
    static String PARAM_KEY = "";
    static String THREAD_NAME = "";
    static String TAG = "";
    static String MSG_PROFILE_MISSING = "";
    static String MSG_AFTER_DISPATCH = "";
    static String MSG_REPORT_FAILED = "";
    static String MSG_MAIN_THREAD = "";
    public final NetworkStateReporter cacheHelper;
    /**
     * Looper of a dedicated thread started in the constructor. Posted envelopes run one at a time,
     * in posting order, off the main thread.
     */
    public final Handler handler;
    public final GraphQLAgent dataRequestService;
    public final LoggingTaskSetup taskRunner;

    static {
        initStrings(false);
    }

    public NetflixEventSender(Context context, AppServices services) {
        super(context, services);
        this.taskRunner = new LoggingTaskSetup();
        this.cacheHelper = new NetworkStateReporter();
        NetworkStateReporter.reportNetworkState(context);
        HandlerThread handlerThread = new HandlerThread(THREAD_NAME);
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        // services must be an AgentRegistry holding a GraphQLAgent; postEnvelope later casts it to
        // RequestAgent.
        this.dataRequestService = (GraphQLAgent) ((AgentRegistry) services).getAgent(GraphQLAgent.class);
    }

    public static void initStrings(boolean debugOverride) {
        if (debugOverride) {
            NetflixEventSender.initStrings(false);
        }
        PARAM_KEY = UploadResultHandler.decryptString("");
        TAG = UploadResultHandler.decryptString("");
        OOM_ERROR_NAME = UploadResultHandler.decryptString("");
        MSG_JSON_DUMP = UploadResultHandler.decryptString("");
        MSG_ENQUEUE = UploadResultHandler.decryptString("");
        MSG_PROFILE_MISSING = UploadResultHandler.decryptString("");
        MSG_REPORT_FAILED = UploadResultHandler.decryptString("");
        MSG_OUT_OF_MEMORY = UploadResultHandler.decryptString("");
        MSG_POSTING = UploadResultHandler.decryptString("");
        MSG_SEND_FAILED = UploadResultHandler.decryptString("");
        ERROR_TAG = UploadResultHandler.decryptString("");
        MSG_STORED = UploadResultHandler.decryptString("");
        MSG_BEFORE_REQUEST = UploadResultHandler.decryptString("");
        MSG_MAIN_THREAD = UploadResultHandler.decryptString("");
        THREAD_NAME = UploadResultHandler.decryptString("");
        MSG_AFTER_DISPATCH = UploadResultHandler.decryptString("");
    }

    /**
     * The profile is read at enqueue time, so the event keeps the profile active when it was
     * logged, even if that profile changes before the handler runs.
     */
    public final void sendEnvelope(LoggingEnvelope loggingEnvelope) {
        String profileId = userAgent.getCurrentProfileGuid();
        if (Log.enabled) {
            Object[] args = {loggingEnvelope.getNumberOfEvents(), profileId};
            Log.d(TAG, MSG_ENQUEUE, args);
        }
        handler.post(() -> postEnvelope(loggingEnvelope, profileId, null));
    }

    /**
     * str is the profile GUID and map holds optional extra request parameters. The method throws
     * IllegalStateException on the main thread because it does disk and network work.
     */
    public final void postEnvelope(LoggingEnvelope loggingEnvelope, String str, Map map) {
        Handler mainHandler = ActivityStateUtil.mainHandler;
        // 不允许在主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(MSG_MAIN_THREAD);
        }
        if (Log.enabled) {
            Log.d(TAG, MSG_POSTING, Integer.valueOf(loggingEnvelope.getNumberOfEvents()),
                    Boolean.valueOf(!(Looper.myLooper() == Looper.getMainLooper())));
        }
        try {
            String json = loggingEnvelope.toJSONObject().toString();
            if (Log.enabled) {
                Log.i(TAG, MSG_JSON_DUMP);
                Log.e(TAG, json);
            }
            // storedId is null when storing failed. The request is still sent, but it carries no
            // name and nothing is marked pending.
            String storedId = storeEntry(json);
            if (storedId != null) {
                // Marking it pending stops a concurrent loadEntries scan from uploading the same
                // file while this request is in flight.
                pendingIds.add(storedId);
            }
            Log.d(TAG, MSG_STORED);
            UploadResultHandler resultHandler = new UploadResultHandler(this, json);
            Log.d(TAG, MSG_BEFORE_REQUEST);
            // Fallback used when no profile was captured at enqueue time.
            if (str == null) {
                Log.d(TAG, MSG_PROFILE_MISSING);
                str = userAgent.getCurrentProfileGuid();
            }
            NetflixDataRequest netflixDataRequest = requestLogger.createRequest(context, str, storedId, json, map,
                    resultHandler);
            ((RequestAgent) dataRequestService).dispatchRequest(netflixDataRequest);
            Log.d(TAG, MSG_AFTER_DISPATCH);
        } catch (OutOfMemoryError e) {
            // A collection is requested so that building and logging the error event below is more
            // likely to find memory. A failure while reporting is only logged.
            Log.e(TAG, MSG_OUT_OF_MEMORY, e);
            int flags = RuntimeDefaults.defaultFlags;
            System.gc();
            try {
                com.netflix.cl.model.Error error = ExtCLUtils.toError(OOM_ERROR_NAME, null, e);
                if (error != null) {
                    Logger.INSTANCE.logEvent(new ExceptionOccurred(false, error.toJSONObject().toString()));
                }
            } catch (Throwable throwable) {
                Log.e(ERROR_TAG, MSG_REPORT_FAILED, throwable);
            }
        } catch (Throwable throwable) {
            // Other failures are logged and dropped. A copy stored before the failure remains for
            // a later scan.
            Log.e(TAG, MSG_SEND_FAILED, throwable);
        }
    }

    /**
     * Like sendEnvelope, except a non-empty str becomes a one-entry parameter map. For example,
     * "abc" gives {PARAM_KEY: "abc"}, while null or "" sends no map.
     */
    public final void queueEnvelope(LoggingEnvelope loggingEnvelope, String str) {
        String profileId = userAgent.getCurrentProfileGuid();
        if (Log.enabled) {
            Object[] args = {loggingEnvelope.getNumberOfEvents(), profileId};
            Log.d(TAG, MSG_ENQUEUE, args);
        }
        Map map = null;
        if (!StringUtils.isEmpty(str)) {
            map = new HashMap();
            map.put(PARAM_KEY, str);
        }
        // Copied into a final local so the lambda can capture it.
        Map map2 = map;
        handler.post(() -> postEnvelope(loggingEnvelope, profileId, map2));
    }
}
