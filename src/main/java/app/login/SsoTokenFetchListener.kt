package app.login

import com.netflix.mediaclient.android.app.Status

/** Told the renewed SSO token that [SsoTokenFetchTask] got, or why it could not. */
interface SsoTokenFetchListener {
    fun onSuccess(result: String)

    fun onFailure(status: Status)
}
