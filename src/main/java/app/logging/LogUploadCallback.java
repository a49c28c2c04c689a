/*
 * Continues an upload once the disk cache has read one stored entry. It restamps the event JSON
 * and dispatches it as a network request whose outcome goes to an UploadResultHandler. If the read
 * yields no data, or any step throws, the entry is scheduled for removal instead.
 */
package app.logging;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;
import app.cache.ReadCallback;
import app.context.registry.RequestAgent;

class LogUploadCallback implements ReadCallback {
    static String MSG_BEFORE_REQUEST = "";
    static String TAG = "";
    static String MSG_READ_FAILED = "";
    static String SENDER_TAG = "";
    static String MSG_PROFILE_MISSING = "";
    static String MSG_AFTER_DISPATCH = "";
    static String MSG_EMPTY_DATA = "";
    /**
     * Must be a NetflixEventSender at runtime, because onRead casts it to reach the request
     * machinery.
     */
    final LogFileManager service;
    final String uploadName;

    static {
        initStrings(false);
    }

    public LogUploadCallback(LogFileManager netflixService, String str) {
        this.service = netflixService;
        this.uploadName = str;
    }

    public static void initStrings(boolean debugOverride) {
        if (debugOverride) {
            LogUploadCallback.initStrings(false);
        }
        MSG_READ_FAILED = UploadResultHandler.decryptString("");
        SENDER_TAG = UploadResultHandler.decryptString("");
        MSG_EMPTY_DATA = UploadResultHandler.decryptString("");
        TAG = UploadResultHandler.decryptString("");
        MSG_BEFORE_REQUEST = UploadResultHandler.decryptString("");
        MSG_PROFILE_MISSING = UploadResultHandler.decryptString("");
        MSG_AFTER_DISPATCH = UploadResultHandler.decryptString("");
    }

    @Override
    public void onRead(String id, String profileGuid, byte[] data, long timestamp) {
        if (data == null || data.length < 1) {
            Log.w(TAG, MSG_EMPTY_DATA);
        } else {
            try {
                String parseEventJson = LogFileManager.parseEventJson(this.service, data);
                String name = this.uploadName;
                UploadResultHandler resultHandler = new UploadResultHandler(this.service, parseEventJson);
                NetflixEventSender sender = (NetflixEventSender) this.service;
                Log.d(SENDER_TAG, MSG_BEFORE_REQUEST);
                if (profileGuid == null) {
                    Log.d(SENDER_TAG, MSG_PROFILE_MISSING);
                    profileGuid = sender.userAgent.getCurrentProfileGuid();
                }
                NetflixDataRequest request = sender.requestLogger.createRequest(sender.context, profileGuid, name,
                        parseEventJson, null, resultHandler);
                ((RequestAgent) sender.dataRequestService).dispatchRequest(request);
                Log.d(SENDER_TAG, MSG_AFTER_DISPATCH);
                // The success path returns here and leaves the file on disk;
                // UploadResultHandler.onSuccess schedules its removal later.
                return;
            } catch (Throwable throwable) {
                Object[] args = new Object[]{throwable};
                Log.e(TAG, MSG_READ_FAILED, args);
            }
        }
        // Reached only for empty data or after an exception, so unreadable entries are deleted
        // instead of being read again.
        this.service.scheduleRemoval(this.uploadName);
    }
}
