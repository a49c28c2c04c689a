package com.netflix.games.player.access

/** Outcome of the parental gate modal. */
enum class ParentalGateResult {
    Passed,
    Failed,
}
