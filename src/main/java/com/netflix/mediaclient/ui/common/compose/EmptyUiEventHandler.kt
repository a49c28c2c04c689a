package com.netflix.mediaclient.ui.common.compose

// Handler that ignores every UI event.
class EmptyUiEventHandler : UiEventHandler {
    override fun onUiEvent(uiEvent: UiEvent) {
    }
}
