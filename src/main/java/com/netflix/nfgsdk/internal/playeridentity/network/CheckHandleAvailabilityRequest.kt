package com.netflix.nfgsdk.internal.playeridentity.network

import autohandle.HandleAvailabilityResult
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

/** Checking whether a gamer handle is free (the handle-availability query). */
class CheckHandleAvailabilityRequest {

    /** The answer: [availability], and the server's alert when the handle is not available. */
    data class Result(
        val availability: HandleAvailabilityResult,
        val alertFields: AlertFields?,
    )
}
