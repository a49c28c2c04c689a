package com.netflix.mediaclient.util

import java.time.Instant

/** ISO-8601 text of points in time, as the cloud-save slots store their timestamps. */
object Iso8601Utils {
    /** [millis] since the epoch as UTC ISO-8601 text, e.g. 1970-01-01T00:00:01.500Z for 1500. */
    @JvmStatic
    fun formatMillis(millis: Long): String = Instant.ofEpochMilli(millis).toString()
}
