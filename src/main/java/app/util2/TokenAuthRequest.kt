package app.util2

import app.ngp.LocalizedString3
import activity.DetailedStatus
import activity.StatusConstants
import app.gamesession.AccessCallback
import app.ngp.NgpCheckAccessData
import app.ngp.NgpCheckAccessMutation
import app.result2.CallResult
import app.result2.Metadata
import app.result2.Payload
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Checks the player's game access with the server ([NgpCheckAccessMutation]) and hands the answer to the callback as a
 * [CallResult]: the renewed tokens and their expiry when access is granted, the exceeded limit or the denial otherwise.
 */
class TokenAuthRequest(private val userAgent: UserAgent, private val ngpToken: String?, private val gamerAccessToken: String?) {

    fun send(callback: AccessCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            val check = try {
                val mutation = NgpCheckAccessMutation(ngpToken, gamerAccessToken, NetflixPlatformProvider.gamePlaySessionId)
                (userAgent.graphQLRepository.mutate(mutation).dataAssertNoErrors as NgpCheckAccessData).ngpCheckAccess
            } catch (e: Exception) {
                callback.onError(DetailedStatus(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.REQUEST_FAILED))
                return@launch
            }
            val access = check?.onNGPAccess
            val denied = check?.onNGPAccessDeniedError
            if (access == null && denied == null) {
                callback.onError(DetailedStatus(StatusCode.REQUEST_FAILED))
                return@launch
            }
            val exceeded = access?.limits?.onNGPLimitsExceededError
            callback.onSuccess(
                CallResult(
                    StatusConstants.OK,
                    access?.renewedAccessToken?.token,
                    access?.limits?.onNGPLimits?.ngpToken,
                    exceeded?.let { Payload(it.reason?.rawValue, it.localizedString?.value) },
                    denied?.let { Metadata(it.action, LocalizedString3(it.localizedString?.value)) },
                    access?.ngpTokenExpirationEpoch,
                )
            )
        }
    }
}
