package app.social.event

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** Events of the find-friends search, handled by app.social.SocialEventHandler2; other events pass on. */
interface SearchEvent : UiEvent
