package app.social.event

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** Events of the online-visibility screen, handled by app.social.UiEventRouter; other events pass on. */
interface ProfileEvent : UiEvent
