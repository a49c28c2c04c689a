/*
 * Defines an in-game event whose name and data string the caller supplies.
 */
package com.netflix.games.performance.telemetry

class Custom(name: String, val data: String) : InGameEvent(name)
