/*
 * Defines the fixed set of shared UI events; all of them are singletons except CloseErrorDialog,
 * which carries an optional follow-up UiEvent.
 */
package com.netflix.mediaclient.ui.common.compose

sealed interface BaseUiEvent : UiEvent {
    object NavigationBack : BaseUiEvent

    object BackToGame : BaseUiEvent

    object RetryConnectivity : BaseUiEvent

    data class CloseErrorDialog(val uiEventOnClose: UiEvent?) : BaseUiEvent {
        override fun toString(): String =
            decode("") + "$uiEventOnClose)"
    }

    object Refresh : BaseUiEvent
}
