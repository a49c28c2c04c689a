package com.netflix.games.performance.telemetry

import unnamed.StringTable4

/**
 * Send this event when a new game begins.
 */
class NewGameStart : InGameEvent(StringTable4.lookupString(5844))
