package app.stats

import java.util.concurrent.TimeUnit

/** Limits for stats kept on the device until the server accepts them. */
object StatConfig {
    /** A stat first tried this long ago and still not accepted is dropped (see StatRecordMapper.isValid). */
    val maxAgeMillis: Long = TimeUnit.DAYS.toMillis(7)
}
