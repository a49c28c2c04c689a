package com.netflix.mediaclient.ui.common.compose

/** Receives the [UiEvent]s a screen's composables send (clicks, dismissals, selections). */
fun interface UiEventHandler {
    fun onUiEvent(uiEvent: UiEvent)
}
