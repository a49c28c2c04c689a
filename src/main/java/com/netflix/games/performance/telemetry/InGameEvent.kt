package com.netflix.games.performance.telemetry

/**
 * Base class for In-game telemetry events. Never dispatch an instance of this directly, always go through
 * a descendant of this class.
 */
abstract class InGameEvent (@Transient val name: String)
