package com.netflix.mediaclient.ui

import com.netflix.games.player.access.ParentalGateResult

sealed interface NetflixActivityResult {

    /**
     * Activity is ending with the result of a parental gate.
     */
    class EndParentalGate(val result: ParentalGateResult) : NetflixActivityResult

    /**
     * Activity has ended its flow.
     */
    object EndUiFlow : NetflixActivityResult

    /**
     *  Activity ending with missing or unspecified result.
     */
    object EndWithMissingResult : NetflixActivityResult
}
