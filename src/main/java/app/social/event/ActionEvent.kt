package app.social.event

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** The social screens' own events, handled by app.social.UiEventDispatcher; other events pass on. */
interface ActionEvent : UiEvent
