/*
 * Suspending calls, which must run inside a coroutine, sit beside plain calls such as the two that
 * read app version strings from a given Context.
 */
package com.netflix.mediaclient.ui.menu

import alturl.AltUrlResult
import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.LogoutResult
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.SelectProfileResult

/** What the SDK menu asks of the platform: profiles, sign-out, game and device facts, auto-login. */
interface MenuRepository {

    suspend fun getProfilesList(): ProfilesResult

    /**
     * Both the profile id and the PIN may be null here, unlike ProfilesGateRepository, whose
     * selectProfile requires a profile id.
     */
    suspend fun selectProfile(profileGuid: String?, pin: String?): SelectProfileResult

    suspend fun refreshProfiles(): Status

    suspend fun logout(): LogoutResult

    suspend fun getCurrentGameTitle(): String?

    suspend fun getEsn(): String

    fun getGameAppVersion(context: Context): String

    fun getGameAppBuildVersion(context: Context): String

    fun getNgpUserVersion(): String

    suspend fun createAutoLoginToken(): AltUrlResult

    fun clear()
}
