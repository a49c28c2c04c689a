package com.netflix.mediaclient.util

/**
 * Check the DRM agent (app.drm.auth.WidevineDeviceIdProvider) makes when it is built. Nothing in the tree tells what it
 * checks (no body, no other caller), so it checks nothing yet.
 */
object InitChecks {
    @JvmStatic
    fun check() {
    }
}
