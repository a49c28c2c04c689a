package app.errors;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;

import java.util.ArrayList;
import java.util.List;

import activity.ActivityTracker;
import activity.DefaultStatus;
import activity.StatusConstants;
import app.codes.Certificate2;
import app.codes.Envelope;
import app.codes.Token;
import app.drm.auth.AuthAgent;
import com.netflix.msl.client.error.RestoreKeyFailedException;
import crypto.CryptoHandler;
import keyexchange.EncryptionRequest;

/**
 * The DRM keys of the message layer's crypto contexts. Their sessions are closed after the app has been in the
 * background a while ({@link #checkLicense}) and loaded again when it comes back ({@link #renewLicense}).
 */
public abstract class LicenseManager extends DeviceLicenseManager {
    public static final String TAG = XorStringDecoder.decode("");
    public static final byte[] DEFAULT_RESULT = new byte[0];

    public final CallbackHost reporter;
    public final ProvisionErrorHandler errorHandler;
    public final RenewalTimer renewalTimer;
    public final List<Envelope> envelopes = new ArrayList<>();

    public LicenseManager(AuthAgent idProvider, ProvisionErrorHandler errorHandler, CallbackHost reporter,
                          ActivityTracker tracker) throws UnsupportedSchemeException {
        super(idProvider);
        this.errorHandler = errorHandler;
        this.reporter = reporter;
        this.renewalTimer = new RenewalTimer(tracker);
    }

    public final boolean isRetryable(Throwable t) {
        return t instanceof MediaDrm.MediaDrmStateException;
    }

    public final boolean isRecoverable(Throwable t) {
        return t instanceof IllegalStateException;
    }

    /** Reports the error; true when it maps to a status of its own. */
    public final boolean isKnownError(Throwable t) {
        DefaultStatus status = reporter.toErrorResult(t);
        reporter.reportError(status.statusCode, t);
        return status != StatusConstants.DRM_FAILURE;
    }

    public final Certificate2 getCertificate() {
        return new Certificate2(drm.mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID));
    }

    public final synchronized Envelope createKey(EncryptionRequest request, byte[] keyResponse) {
        try {
            Envelope envelope = new Envelope(drm.mediaDrm.provideKeyResponse(request.sessionId, keyResponse),
                    request.sessionId);
            envelopes.add(envelope);
            return envelope;
        } catch (NotProvisionedException | DeniedByServerException e) {
            throw new IllegalStateException(e);
        }
    }

    public final synchronized Envelope restoreKey(Token keySetId) throws RestoreKeyFailedException {
        Envelope envelope = new Envelope(keySetId.bytes, null);
        load(envelope);
        envelopes.add(envelope);
        return envelope;
    }

    /** The crypto calls on the envelope's keys, loading them into a new session when they have none. */
    public final synchronized CryptoHandler findHandler(Envelope envelope)
            throws NotProvisionedException, ResourceBusyException {
        if (envelope.keySetId == null) {
            return null;
        }
        if (envelope.digest == null) {
            byte[] sessionId = drm.mediaDrm.openSession();
            drm.mediaDrm.restoreKeys(sessionId, envelope.keySetId);
            envelope.digest = sessionId;
        }
        return new CryptoHandler(drm.mediaDrm.getCryptoSession(envelope.digest, "AES/CBC/NoPadding", "HmacSHA256"));
    }

    public final byte[] encrypt(Envelope envelope, Token keyId, byte[] data, byte[] iv) throws Exception {
        CryptoHandler handler = findHandler(envelope);
        return handler == null ? null : handler.encrypt(keyId.bytes, data, iv);
    }

    public final byte[] sign(Envelope envelope, Token keyId, byte[] data, byte[] extra) throws Exception {
        CryptoHandler handler = findHandler(envelope);
        return handler == null ? null : handler.sign(keyId.bytes, data);
    }

    public final synchronized void checkLicense() {
        for (Envelope envelope : envelopes) {
            if (envelope.digest != null) {
                drm.closeSession(envelope.digest);
                envelope.digest = null;
            }
        }
    }

    public final synchronized void renewLicense() throws RestoreKeyFailedException {
        for (Envelope envelope : envelopes) {
            load(envelope);
        }
    }

    private void load(Envelope envelope) throws RestoreKeyFailedException {
        try {
            findHandler(envelope);
        } catch (Exception e) {
            throw new RestoreKeyFailedException(e.getMessage(), e);
        }
    }
}
