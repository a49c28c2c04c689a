package app.login

import com.netflix.mediaclient.android.app.Status

/** Told the SSO token that [ProfileFetchTask] created for the signed-in account, or why it could not. */
interface ProfileFetchListener {
    fun onSuccess(result: String)

    fun onFailure(status: Status)
}
