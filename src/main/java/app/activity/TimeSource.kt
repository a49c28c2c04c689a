package app.activity

import android.os.SystemClock

/** The clocks the SDK reads, in one place. */
object TimeSource : CacheInputStream {
    /** This object, under the name some callers use. */
    @JvmField
    val instance: TimeSource = this

    /** Milliseconds since boot, the clock every caller measures it against. */
    @JvmStatic
    fun now(): Long = SystemClock.elapsedRealtime()

    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()

    /** Milliseconds since boot, sleep included. */
    @JvmStatic
    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    @JvmStatic
    fun getTimeSinceReboot(): Long = SystemClock.elapsedRealtime()

    @JvmStatic
    fun nanoTime(): Long = System.nanoTime()
}
