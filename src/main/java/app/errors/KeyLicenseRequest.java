/*
 * A concrete BaseLicenseRequest that adds nothing of its own; its constructor only passes the
 * arguments on in the superclass's order: id provider, status callback, error sink, tracker.
 */
package app.errors;

import android.media.UnsupportedSchemeException;

import activity.ActivityTracker;
import app.drm.auth.StatusCallback;
import app.drm.auth.WidevineDeviceIdProvider;

public final class KeyLicenseRequest extends BaseLicenseRequest {

    public KeyLicenseRequest(ActivityTracker tracker,
                             WidevineDeviceIdProvider idProvider,
                             CallbackHost errorSink,
                             StatusCallback statusCallback)
            throws UnsupportedSchemeException {
        super(idProvider, statusCallback, errorSink, tracker);
    }
}
