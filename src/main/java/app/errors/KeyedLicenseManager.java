package app.errors;

import app.drm.auth.AuthAgent;

/** A license engine keyed to the agent holding the device's DRM identity. */
public abstract class KeyedLicenseManager implements LicenseEngine {
    public final AuthAgent config;

    public KeyedLicenseManager(AuthAgent config) {
        this.config = config;
    }
}
