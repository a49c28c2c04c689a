package app.login

import app.profiles.ProfileSelection
import com.netflix.mediaclient.StatusCode

/** What [AccountDataFetcher] got: the account (null on failure) and the status code. */
class AccountFetchResult(private val account: ProfileSelection?, private val code: StatusCode) {
    fun accountData(): ProfileSelection? = account

    fun statusCode(): StatusCode = code

    override fun toString(): String = "$account $code"
}
