package com.netflix.mediaclient.util

import java.util.UUID

/** DRM scheme identifiers the license and device-id code hands to MediaDrm. */
object DrmUtils {
    /** The Widevine scheme's system id (edef8ba9-79d6-4ace-a3c8-27dcd51d21ed). */
    @JvmField
    val WIDEVINE_UUID: UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
}
