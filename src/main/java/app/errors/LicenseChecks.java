package app.errors;

import app.drm.auth.AuthAgent;

/** Checks made before the license engine's identity is handed out. */
public final class LicenseChecks {
    private LicenseChecks() {
    }

    public static void check(AuthAgent agent) {
        if (!agent.isReady()) {
            throw new IllegalStateException();
        }
    }
}
