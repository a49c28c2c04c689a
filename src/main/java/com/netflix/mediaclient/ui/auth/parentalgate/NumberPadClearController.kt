package com.netflix.mediaclient.ui.auth.parentalgate

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Lets the gate clear what was typed on the [NumberPad]: each [reset] empties the pad's entry. */
class NumberPadClearController {
    private val _resetEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val resetEvent: SharedFlow<Unit> = _resetEvent.asSharedFlow()

    fun reset() {
        _resetEvent.tryEmit(Unit)
    }
}
