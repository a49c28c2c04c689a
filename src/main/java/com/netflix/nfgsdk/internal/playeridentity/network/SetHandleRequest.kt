package com.netflix.nfgsdk.internal.playeridentity.network

import app.ngp.Handle2
import autohandle.HandleAvailabilityResult
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

/** Setting the player's gamer handle (the set-handle mutation). */
class SetHandleRequest {

    /** The answer: [availability], the handle set on success, else the server's alert. */
    data class Result(
        val availability: HandleAvailabilityResult,
        val handle: Handle2?,
        val alertFields: AlertFields?,
    )
}
