/*
 * Tracks how many UI elements are alive and tells registered listeners when the UI as a whole
 * becomes visible or hidden. The rise from zero to one fires "visible" at once. The drop to zero
 * only schedules a check on the main looper 500 ms later, which fires "hidden" if the count is
 * still zero. The uiVisible flag stops the same state from being sent twice in a row.
 */
package com.netflix.mediaclient.ui

import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.Log
import java.util.LinkedHashSet

/**
 * Allows clients to be notified when the Netflix UI is visible.
 */
object UiVisibilityManager {
    private var uiVisible = false
    private var activityCounter = 0
    /**
     * Insertion-ordered set, so listeners are called in registration order and registering one
     * twice keeps a single entry.
     */
    private val listeners = LinkedHashSet<UiVisibilityListener>()

    interface UiVisibilityListener {
        fun onNetflixUiVisibilityChange(visible: Boolean)
    }

    fun decrementActivityCounter() {
        activityCounter--
        Log.debug(AccessibilityUtils.decodeString(""), AccessibilityUtils.decodeString("") + activityCounter)
        if (activityCounter == 0) {
            // The delay absorbs quick hand-offs: a count of 1→0→1 within 500 ms makes the delayed
            // check see a nonzero count and send nothing.
            Handler(Looper.getMainLooper()).postDelayed(this::dispatchHiddenIfIdle, 500)
        }
    }

    private fun dispatchHiddenIfIdle() {
        if (activityCounter == 0) {
            if (uiVisible) {
                Log.debug(AccessibilityUtils.decodeString(""), AccessibilityUtils.decodeString(""))
                uiVisible = false
                listeners.forEach { listener -> listener.onNetflixUiVisibilityChange(false) }
            }
        }
    }

    fun incrementActivityCounter() {
        // "Visible" is dispatched before the count is raised, so listeners run while the count
        // still reads zero.
        if (activityCounter == 0) {
            if (!uiVisible) {
                Log.debug(AccessibilityUtils.decodeString(""), AccessibilityUtils.decodeString(""))
                uiVisible = true
                listeners.forEach { listener -> listener.onNetflixUiVisibilityChange(true) }
            }
        }
        activityCounter++
        Log.debug(AccessibilityUtils.decodeString(""), AccessibilityUtils.decodeString("") + activityCounter)
    }

    fun registerUiVisibilityChangeListener(aVisibilityChangeListener: UiVisibilityListener) {
        listeners.add(aVisibilityChangeListener)
    }

    fun removeUiVisibilityChangeListener(aVisibilityListener: UiVisibilityListener) {
        listeners.remove(aVisibilityListener)
    }
}
