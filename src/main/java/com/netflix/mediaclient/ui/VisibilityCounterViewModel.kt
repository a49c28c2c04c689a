package com.netflix.mediaclient.ui

import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.Log

/**
 * Counts as a visible Netflix UI element for as long as it is alive.
 */
class VisibilityCounterViewModel : ViewModel() {
    init {
        Log.debug(AccessibilityUtils.decodeString(""), AccessibilityUtils.decodeString(""))
        UiVisibilityManager.incrementActivityCounter()
    }

    public override fun onCleared() {
        super.onCleared()
        Log.debug(AccessibilityUtils.decodeString(""), AccessibilityUtils.decodeString(""))
        UiVisibilityManager.decrementActivityCounter()
    }

    companion object
}
