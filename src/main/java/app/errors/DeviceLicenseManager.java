package app.errors;

import android.media.UnsupportedSchemeException;
import android.os.Build;

import com.netflix.mediaclient.util.DrmUtils;

import app.drm.auth.AuthAgent;
import mediadrm.MediaDrmHelper;
import mediadrm.MediaDrmHelperApi28;

/** A license engine over the device's Widevine MediaDrm, opened when the engine is made. */
public abstract class DeviceLicenseManager extends KeyedLicenseManager {
    public final MediaDrmHelper drm;

    public DeviceLicenseManager(AuthAgent config) throws UnsupportedSchemeException {
        super(config);
        drm = Build.VERSION.SDK_INT < 28 ? new MediaDrmHelper(DrmUtils.WIDEVINE_UUID)
                : new MediaDrmHelperApi28(DrmUtils.WIDEVINE_UUID);
        drm.open();
    }
}
