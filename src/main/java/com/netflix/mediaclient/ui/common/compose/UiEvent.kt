package com.netflix.mediaclient.ui.common.compose

/** Marker of the events that screens send to their [UiEventHandler]. */
interface UiEvent
