package com.netflix.mediaclient.util

/**
 * Counts failures within a time window: the caller sets [windowStart] at the first failure,
 * counts each one in [count], and starts over once [windowMs] has passed.
 */
class PlayerSyncTask(val windowMs: Long) {
    var count: Int = 0
    var windowStart: Long = 0L
}
