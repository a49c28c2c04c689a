/*
 * Checks that MediaDrm can build a key request, and starts provisioning when it can't.
 * requestLicense opens a session, builds a key request from fixed init data, and closes the
 * session. A NotProvisionedException leads to provision, which posts a provisioning request on a
 * background task with a ProvisionCallback. Other failures get one retry on a fresh session if
 * isRetryable allows it. Success calls errorHandler.onReady, and failure calls onResult with a
 * status constant.
 */
package app.errors;

import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.DrmUtils;

import java.util.HashMap;
import java.util.UUID;

import activity.ActivityTracker;
import activity.StatusConstants;
import activity.StatusResult;
import app.drm.auth.StatusCallback;
import app.drm.auth.WidevineDeviceIdProvider;
import drmmodel.ProvisionRequest;
import drmmodel.SessionType;
import mediadrm.DrmKeyRequest;

public abstract class BaseLicenseRequest extends LicenseManager {

    public static final UUID widevineUuid = DrmUtils.WIDEVINE_UUID;

    public BaseLicenseRequest(WidevineDeviceIdProvider idProvider,
                              StatusCallback statusCallback,
                              CallbackHost errorSink,
                              ActivityTracker tracker)
            throws UnsupportedSchemeException {
        super(idProvider, statusCallback, errorSink, tracker);
    }

    /**
     * If canRetry is false, a NotProvisionedException starts provisioning; if true, the same
     * exception is reported as DRM_ERROR instead.
     */
    public final void requestLicense(boolean canRetry) {
        // Both ids start null, so closeSession in the catch blocks can tell whether openSession
        // succeeded.
        byte[] retrySessionId = null;
        byte[] sessionId = null;
        try {
            SessionType sessionType = SessionType.STANDARD;
            sessionId = drm.mediaDrm.openSession();
            byte[] initData = KeyRequestData.INIT_DATA;
            String mimeType = XorStringDecoder.decode("");
            HashMap<String, String> optionalParameters = new HashMap<>();
            // Key type 2 is MediaDrm.KEY_TYPE_OFFLINE.
            MediaDrm.KeyRequest keyRequest = drm.mediaDrm.getKeyRequest(sessionId, initData,
                    mimeType, 2, optionalParameters);
            new DrmKeyRequest(keyRequest);
            drm.closeSession(sessionId);
        } catch (NotProvisionedException e) {
            // The session is released before either branch provisions or reports.
            closeSession(sessionId);
            StatusResult provisionError;
            if (!canRetry) {
                Log.error(XorStringDecoder.decode(""), XorStringDecoder.decode(""), e);
                try {
                    // Provisioning runs asynchronously, so this path returns without calling
                    // onReady or onResult.
                    provision(true);
                    return;
                } catch (Throwable t) {
                    Log.error(XorStringDecoder.decode(""), XorStringDecoder.decode(""), t);
                    // Reached only if building or posting the provisioning request throws; the
                    // status is also passed to onResult below.
                    provisionError = StatusConstants.PROVISIONING_ERROR;
                    reporter.reportError(provisionError.statusCode, e);
                }
            } else {
                provisionError = StatusConstants.DRM_ERROR;
                reporter.reportError(provisionError.statusCode, e);
                Log.error(XorStringDecoder.decode(""), XorStringDecoder.decode(""), e);
            }
            errorHandler.onResult(provisionError);
            return;
        } catch (Throwable e) {
            closeSession(sessionId);
            if (!isRetryable(e)) {
                Log.error(XorStringDecoder.decode(""), XorStringDecoder.decode(""), e);
                errorHandler.onResult(StatusConstants.DRM_ERROR);
                return;
            }
            // Retry once on a fresh session.
            try {
                SessionType retrySessionType = SessionType.STANDARD;
                retrySessionId = drm.mediaDrm.openSession();
                drm.getKeyRequest(retrySessionId,
                        KeyRequestData.INIT_DATA,
                        new HashMap<String, String>());
                drm.closeSession(retrySessionId);
            } catch (Throwable e2) {
                closeSession(retrySessionId);
                // The first failure e is logged, not e2.
                Log.error(XorStringDecoder.decode(""), XorStringDecoder.decode(""), e);
                errorHandler.onResult(StatusConstants.DRM_ERROR);
                return;
            }
            Log.debug(XorStringDecoder.decode(""), XorStringDecoder.decode(""));
        }
        // Reached after the first attempt succeeds or after a successful retry.
        Log.debug(XorStringDecoder.decode(""), XorStringDecoder.decode(""));
        errorHandler.onReady();
    }

    /**
     * Builds the provisioning request, retrying once if isRetryable accepts the error and
     * rethrowing otherwise, then posts it; this returns before any response arrives.
     */
    public final void provision(boolean canRetry) {
        ProvisionRequest provisionRequest;
        try {
            provisionRequest = drm.getProvisionRequest();
        } catch (Throwable e) {
            if (!isRetryable(e)) {
                throw e;
            }
            provisionRequest = drm.getProvisionRequest();
        }
        ProvisionCallback provisionResponse = new ProvisionCallback(this, provisionRequest, canRetry);

        JsonPostRequest requestTask = new JsonPostRequest(provisionRequest, provisionResponse);
        requestTask.execute(new Void[0]);
    }

    /**
     * A null id is skipped, so catch blocks can call this whether or not openSession succeeded;
     * close errors are logged and swallowed, so cleanup can't replace the error being handled.
     */
    public final void closeSession(byte[] sessionId) {
        if (sessionId == null) {
            return;
        }

        try {
            drm.closeSession(sessionId);
        } catch (Throwable e) {
            Log.error(XorStringDecoder.decode(""), XorStringDecoder.decode(""), e);
        }
    }

}
