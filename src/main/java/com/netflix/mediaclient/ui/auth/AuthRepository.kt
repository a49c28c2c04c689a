package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.SelectProfileResult
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.coroutines.flow.Flow

/** What the sign-in screens ask of the account: sign-in state, login, profiles and login configuration. */
interface AuthRepository {
    suspend fun getProfilesList(): ProfilesResult

    /** Emits true when a login completes, false when the account signs out. */
    fun loggedInsStatusFlow(): Flow<Boolean>

    suspend fun login(loginParams: LoginParams?): Status

    suspend fun refreshProfiles(): Status

    suspend fun selectProfile(profileGuid: String?, pin: String?): SelectProfileResult

    suspend fun fetchLoginConfig(): FetchLoginConfigResult

    /** The login configuration (countries for phone sign-in), present when [status] succeeded. */
    data class FetchLoginConfigResult(val status: Status, val config: NgpLoginConfigurationQuery.Data?)
}
