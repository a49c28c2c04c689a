package app.login

import app.profiles.ProfileSelection
import com.netflix.mediaclient.android.app.Status

/** Told the outcome of an account request: the account and its profiles, or why there is none. */
interface AccountCallback {
    fun onAccountResult(accountData: ProfileSelection?, status: Status)
}
