/*
 * Receives the outcome of an upload request for its LogFileManager, and also provides the string
 * routine that every class here uses to set its static messages. On success it resets the
 * LoggingService counter and schedules the entry for deletion. On failure it only clears the
 * pending mark, so the file stays on disk for a later scan.
 */
package app.logging;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;
import app.logging.callback.UploadCallback;

public class UploadResultHandler implements UploadCallback {
    static String MSG_FAILURE_PREFIX = "";
    static String MSG_BEFORE_REMOVE = "";
    static String TAG = "";
    static String MSG_AFTER_REMOVE = "";
    /**
     * Built on the first decryptString call and reused for every call after that.
     */
    public static char[] keyTable;
    static String MSG_SUCCESS_PREFIX = "";
    final LogFileManager service;

    static {
        initStrings(false);
    }

    public UploadResultHandler(LogFileManager netflixService, String str) {
        this.service = netflixService;
    }

    public static void initStrings(boolean debugOverride) {
        if (debugOverride) {
            UploadResultHandler.initStrings(false);
        }
        TAG = decryptString("");
        MSG_FAILURE_PREFIX = decryptString("");
        MSG_BEFORE_REMOVE = decryptString("");
        MSG_SUCCESS_PREFIX = decryptString("");
        MSG_AFTER_REMOVE = decryptString("");
    }

    // 用按位异或密钥表还原字符串，密钥表在首次调用时生成
    public static String decryptString(String s) {
        // Each table value is reduced modulo 63, so it lies in 0..62. Each input character is
        // paired with the table value at the same index, so inputs can be at most 32767 characters
        // long.
        if (keyTable == null) {
            keyTable = new char[32767];
            int x = 3;
            for (int i = 0; i < 32767; i++) {
                x = (((i ^ x) + x) + 63) % 63;
                keyTable[i] = (char) x;
            }
        }
        char[] chars = new char[s.length()];
        char[] charArray = s.toCharArray();
        for (int index = 0; index < s.length(); index++) {
            chars[index] = (char) (chars[index] + (charArray[index] ^ keyTable[index]));
        }
        return new String(chars);
    }

    @Override
    public void onSuccess(String str) {
        if (Log.enabled) {
            String message = new StringBuilder(MSG_SUCCESS_PREFIX).append(str).toString();
            Log.d(TAG, message);
        }
        ((LoggingService) this.service.netflixService).counter.set(0);
        this.service.scheduleRemoval(str);
    }

    @Override
    public void onRemove(String str) {
        if (Log.enabled) {
            String message = new StringBuilder(MSG_FAILURE_PREFIX).append(str).toString();
            Log.w(TAG, message);
        }
        if (!StringUtils.isEmpty(str)) {
            this.service.getStorage();
            Log.d(TAG, MSG_BEFORE_REMOVE);
            this.service.pendingIds.remove(str);
            this.service.getStorage();
            Log.d(TAG, MSG_AFTER_REMOVE);
        }
    }
}
