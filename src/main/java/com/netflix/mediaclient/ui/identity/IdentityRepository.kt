/*
 * Suspending methods are called from IdentityViewModel's coroutines, while the profile list
 * arrives through a callback, of which the view model keeps only the active profile.
 */
package com.netflix.mediaclient.ui.identity

import app.syrelix.SuggestResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/** What the gamer-handle screen asks of the platform: profiles, handle checks, suggestions and setting. */
interface IdentityRepository {

    suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result

    suspend fun fetchSuggestedHandle(): SuggestResult

    fun getProfilesList(callback: (status: Status, profiles: List<UserProfile>, activeProfile: UserProfile?) -> Unit)

    suspend fun setHandle(handle: String): SetHandleRequest.Result

    fun shouldShowSuggestHandleTooltip(): Boolean

    fun suggestHandleTooltipShown()

    /**
     * IdentityViewModel calls this one, not fetchSuggestedHandle, only when a handle is being
     * created and the player did not ask for a suggestion.
     */
    suspend fun usePrefetchedSuggestedHandle(): SuggestResult
}
