/*
 * Keeps a disk-backed queue of serialized log events and uploads them later, tracking which
 * entries are in flight. loadEntries rescans the DiskCache directory and hands every cached entry
 * to processEntries. processEntries deletes entries older than 72 hours and submits the rest to
 * the executor through uploadEntry. pendingIds is shared by these paths and by the upload
 * callbacks, so an entry already being uploaded is not submitted twice. The constructor sets
 * neither executor nor fileStore, so both must be assigned before loadEntries, uploadEntry,
 * scheduleRemoval or storeEntry run.
 */
package app.logging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.service.logging.client.volley.LoggingRequestFactory;
import com.netflix.mediaclient.util.ActivityStateUtil;
import com.netflix.mediaclient.util.RuntimeDefaults;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.mediaclient.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import activity.ActivityListenerAdapter;
import activity.ActivityTracker;
import app.agent.AgentRegistry;
import app.agent.AppServices;
import app.cache.CacheEntry;
import app.cache.DiskCache;
import app.cache.EntriesCallback;
import app.cache.FileEntry;
import app.drm.auth.AuthStore;
import app.msl.AccountService;

public abstract class LogFileManager extends ActivityListenerAdapter {
    /**
     * These message and key strings are filled in by initStrings from the static initializer, not
     * by these field initializers.
     */
    static String MSG_STORE_FAILED = "";
    static String MSG_NO_ENTRIES = "";
    static String AGE_TAG = "";
    static String MSG_AGE_SUFFIX = "";
    static String MSG_COUNT_PREFIX = "";
    static String MSG_ENTRY_EXPIRED = "";
    static String MSG_MISSING_TIMESTAMP = "";
    static String ENCODING = "";
    static String MSG_UPLOAD_PREFIX = "";
    static String MSG_LOADING = "";
    static String TAG = "";
    static String TIMESTAMP_KEY = "";
    static String STORE_TAG = "";
    static String MSG_STORE_LOADED = "";
    static String MSG_NOTHING_LOADED = "";
    static String MSG_REMOVE_FAILED = "";
    static String MSG_ALREADY_PENDING = "";
    static String MSG_CHECKING_ENTRY = "";
    static String PREF_LAST_RUN = "";
    static String MSG_AGE_SEPARATOR = "";
    static String MSG_MKDIRS_FAILED = "";
    static String MSG_AGE_PREFIX = "";
    static String MSG_MAIN_THREAD = "";
    static String MSG_COUNT_SUFFIX = "";
    /**
     * Runs uploads and removals off the calling thread; removeEntry depends on this because it
     * rejects the main thread.
     */
    public ScheduledExecutorService executor;
    public DiskCache fileStore;
    /**
     * Time in milliseconds of the last non-empty processEntries pass. It is restored from shared
     * preferences, with 0 if nothing was stored, and written back under this object's lock.
     */
    public long lastRunTime;
    public final ActivityTracker configStore;
    public final Context context;
    /**
     * Names of entries with an upload in flight. The list is synchronized because executor tasks,
     * the posting thread and upload callbacks all add and remove names.
     */
    public final List pendingIds = Collections.synchronizedList(new ArrayList());
    public final LoggingRequestFactory requestLogger;
    /**
     * Wraps loadEntries so a full rescan can be scheduled as a task.
     */
    public final Runnable loadRunnable = this::loadEntries;
    public final LogSink netflixService;
    public final UserAgent userAgent;

    static {
        initStrings(false);
    }

    /**
     * services must be an AgentRegistry, or the cast throws ClassCastException. Every collaborator
     * is looked up from it once, here.
     */
    public LogFileManager(Context context, AppServices services) {
        AgentRegistry registry = (AgentRegistry) services;
        this.netflixService = (LogSink) registry.getAgent(LogSink.class);
        this.userAgent = (UserAgent) registry.getAgent(UserAgent.class);
        this.context = context;
        this.requestLogger = new LoggingRequestFactory((AccountService)
                registry.getAgent(AccountService.class), this.userAgent);
        this.lastRunTime =
                SharedPrefs.getLong2(this.context, PREF_LAST_RUN, 0L);
        this.configStore = registry.getLifecycle();
    }

    /**
     * Decodes the stored bytes with ENCODING and parses them as a JSON object. The object must
     * already contain TIMESTAMP_KEY, or an IllegalStateException is thrown. That key is then
     * overwritten with the current time, so an event stored with timestamp 1000 goes out stamped
     * with the send time instead. Bad encoding or malformed JSON throws the checked exceptions.
     */
    public static String parseEventJson(LogFileManager netflixService, byte[] bArr)
            throws UnsupportedEncodingException, JSONException {
        String jsonStr = new String(bArr, ENCODING);
        netflixService.getStorage();
        JSONObject obj = new JSONObject(jsonStr);
        if (!obj.has(TIMESTAMP_KEY)) {
            Log.w(TAG, MSG_MISSING_TIMESTAMP);
            throw new IllegalStateException(MSG_MISSING_TIMESTAMP);
        }
        obj.put(TIMESTAMP_KEY, System.currentTimeMillis());
        return obj.toString();
    }

    /**
     * Assigns every static key and message through UploadResultHandler.decryptString. The static
     * initializer calls it once with false.
     */
    public static void initStrings(boolean debugOverride) {
        if (debugOverride) {
            LogFileManager.initStrings(false);
        }
        ENCODING = UploadResultHandler.decryptString("");
        TIMESTAMP_KEY = UploadResultHandler.decryptString("");
        MSG_AGE_PREFIX = UploadResultHandler.decryptString("");
        MSG_MISSING_TIMESTAMP = UploadResultHandler.decryptString("");
        MSG_ALREADY_PENDING = UploadResultHandler.decryptString("");
        MSG_REMOVE_FAILED = UploadResultHandler.decryptString("");
        MSG_STORE_LOADED = UploadResultHandler.decryptString("");
        MSG_COUNT_PREFIX = UploadResultHandler.decryptString("");
        MSG_ENTRY_EXPIRED = UploadResultHandler.decryptString("");
        MSG_MAIN_THREAD = UploadResultHandler.decryptString("");
        STORE_TAG = UploadResultHandler.decryptString("");
        TAG = UploadResultHandler.decryptString("");
        AGE_TAG = UploadResultHandler.decryptString("");
        MSG_AGE_SUFFIX = UploadResultHandler.decryptString("");
        MSG_NO_ENTRIES = UploadResultHandler.decryptString("");
        MSG_LOADING = UploadResultHandler.decryptString("");
        MSG_STORE_FAILED = UploadResultHandler.decryptString("");
        MSG_CHECKING_ENTRY = UploadResultHandler.decryptString("");
        MSG_MKDIRS_FAILED = UploadResultHandler.decryptString("");
        MSG_AGE_SEPARATOR = UploadResultHandler.decryptString("");
        PREF_LAST_RUN = UploadResultHandler.decryptString("");
        MSG_COUNT_SUFFIX = UploadResultHandler.decryptString("");
        MSG_NOTHING_LOADED = UploadResultHandler.decryptString("");
        MSG_UPLOAD_PREFIX = UploadResultHandler.decryptString("");
    }

    /**
     * netflixService must be a LoggingService at runtime, or this cast fails.
     */
    public final AuthStore getStorage() {
        return ((LoggingService) this.netflixService).store;
    }

    /**
     * A null or empty array returns early without touching lastRunTime.
     */
    public final void processEntries(CacheEntry[] entries) {
        if (entries == null || entries.length < 1) {
            Log.d(TAG, MSG_NO_ENTRIES);
            return;
        }
        if (Log.enabled) {
            String message = new StringBuilder(MSG_COUNT_PREFIX).append(entries.length).append(MSG_COUNT_SUFFIX)
                    .toString();
            Log.d(TAG, message);
        }
        getStorage();
        // 条目最长保留72小时
        long hours = 72 * 3600000L;
        getStorage();
        for (CacheEntry cacheEntry : entries) {
            FileEntry fileEntry = (FileEntry) cacheEntry;
            String name = fileEntry.name;
            Log.d(TAG, MSG_CHECKING_ENTRY);
            // Skips names already pending, so a rescan during an upload does not queue a second
            // upload of the same file.
            if (this.pendingIds.contains(name)) {
                Object[] args = {name};
                Log.i(TAG, MSG_ALREADY_PENDING, args);
            } else {
                int flags = RuntimeDefaults.defaultFlags;
                // With hours equal to 259,200,000 ms, an entry last modified 80 hours ago is
                // expired. The debug line then reports age 80 against limit 72.
                if (System.currentTimeMillis() >= fileEntry.lastModified + hours) {
                    if (Log.enabled) {
                        Log.d(AGE_TAG,
                                MSG_AGE_PREFIX + ((System.currentTimeMillis() - fileEntry.lastModified) / 3600000L) + MSG_AGE_SEPARATOR + (hours / 3600000L) + MSG_AGE_SUFFIX);
                    }
                    Object[] args = {name};
                    Log.i(TAG, MSG_ENTRY_EXPIRED, args);
                    // Expired entries are deleted rather than uploaded.
                    scheduleRemoval(name);
                } else {
                    // The name is marked pending before the task is queued, so a scan running in
                    // parallel already sees it.
                    this.pendingIds.add(name);
                    this.executor.execute(() -> uploadEntry(name));
                }
            }
        }
        // Updated after every non-empty pass, even if each entry was skipped or expired.
        synchronized (this) {
            this.lastRunTime = System.currentTimeMillis();
            SharedPrefs.putLong(this.context, PREF_LAST_RUN, this.lastRunTime);
        }
    }

    /**
     * The callback runs synchronously inside the fileStore lock, so processEntries executes while
     * that lock is held. Only the uploads it submits run later, on the executor.
     */
    public final void loadEntries() {
        Log.d(TAG, MSG_LOADING);
        EntriesCallback callback = entries -> {
            if (entries == null || entries.length <= 0) {
                Log.d(TAG, MSG_NOTHING_LOADED);
            } else {
                processEntries(entries);
            }
        };
        DiskCache fileStore = this.fileStore;
        synchronized (fileStore) {
            if (fileStore.cacheDir.exists()) {
                // totalSize is cleared before the rescan, and the logged size is read after
                // scanDirectory returns.
                fileStore.totalSize = 0;
                fileStore.scanDirectory(fileStore.cacheDir);
                if (Log.enabled) {
                    Log.d(STORE_TAG, MSG_STORE_LOADED, Integer.valueOf(fileStore.entries.size()),
                            Long.valueOf(fileStore.totalSize));
                }
                Collection values = fileStore.entries.values();
                // Passes a snapshot array of the scanned entries rather than the live map values.
                callback.onEntries((CacheEntry[]) values.toArray(new CacheEntry[values.size()]));
            } else if (!fileStore.cacheDir.mkdirs()) {
                Log.w(STORE_TAG, MSG_MKDIRS_FAILED + fileStore.cacheDir.getAbsolutePath());
                callback.onEntries(null);
            } else {
                callback.onEntries(null);
            }
        }
    }

    /**
     * Throws IllegalStateException on the main thread before touching anything. Otherwise it drops
     * the name from pendingIds, deletes the file, and logs any failure instead of throwing.
     */
    public final void removeEntry(final String str) {
        Handler mainHandler = ActivityStateUtil.mainHandler;
        // 不允许在主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(MSG_MAIN_THREAD);
        }
        try {
            this.pendingIds.remove(str);
            this.fileStore.remove(str);
        } catch (Throwable throwable) {
            Object[] args = {throwable};
            Log.e(TAG, MSG_REMOVE_FAILED, args);
        }
    }

    public final void uploadEntry(String name) {
        if (Log.enabled) {
            String message = new StringBuilder(MSG_UPLOAD_PREFIX).append(name).toString();
            Log.d(TAG, message);
        }
        // LogUploadCallback receives the read result and carries on with the upload or the
        // removal.
        fileStore.get(name, new LogUploadCallback(this, name));
    }

    /**
     * Null or empty names are ignored. Other names are removed on an executor thread, which
     * satisfies removeEntry's off-main-thread rule.
     */
    public final void scheduleRemoval(final String str) {
        if (!StringUtils.isEmpty(str)) {
            executor.execute(() -> removeEntry(str));
        }
    }

    /**
     * The cache key is the current time in milliseconds as text, tagged with the current profile
     * GUID. The return value of put becomes the entry name used for uploads. Any failure,
     * including a null eventData, is logged and yields null.
     */
    public final String storeEntry(String eventData) {
        try {
            String userId = userAgent.getCurrentProfileGuid();
            DiskCache cache = fileStore;
            synchronized (cache) {
                return cache.put(String.valueOf(System.currentTimeMillis()), eventData.getBytes(ENCODING), userId);
            }
        } catch (Throwable throwable) {
            Object[] args = {throwable};
            Log.e(TAG, MSG_STORE_FAILED, args);
            return null;
        }
    }
}
