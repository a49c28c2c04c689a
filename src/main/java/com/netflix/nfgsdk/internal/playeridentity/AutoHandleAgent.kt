package com.netflix.nfgsdk.internal.playeridentity

import app.syrelix.SuggestResult
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/** Serves suggested (auto-generated) player handles and learns how setting a handle ended. */
interface AutoHandleAgent {
    suspend fun fetchSuggestedHandle(): SuggestResult

    fun suggestHandleTooltipShown()

    suspend fun usePrefetchedSuggestedHandle(): SuggestResult

    fun onSetHandleResult(result: SetHandleRequest.Result)
}
