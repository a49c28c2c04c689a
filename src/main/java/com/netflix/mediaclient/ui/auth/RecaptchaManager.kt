package com.netflix.mediaclient.ui.auth

import androidx.activity.ComponentActivity
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

/**
 * Gets a reCAPTCHA token for a sign-in attempt through [RecaptchaRequestHandler], one request at a
 * time, for the activity the login form belongs to.
 */
class RecaptchaManager(private val activity: ComponentActivity) {

    /** The outcome of one request: a token, or the error code and status of the failure. */
    data class RecaptchaResponse(
        val token: String?,
        val errorCode: String?,
        val timeout: Int,
        val status: Status,
    )

    fun interface RecaptchaResponseCallback {
        fun onRecaptchaResponse(response: RecaptchaResponse)
    }

    /** True when this device can run reCAPTCHA now (Play services present, recent, available). */
    fun canDoRecaptcha(): Boolean = RecaptchaRequestHandler.canDoRecaptcha(activity) == StatusCode.OK

    /** Requests a token; [callback] gets the response once, on success or failure. */
    fun getRecaptcha(callback: (RecaptchaResponse) -> Unit) {
        val handler = RecaptchaRequestHandler(activity, RecaptchaResponseCallback { callback(it) })
        activity.lifecycle.addObserver(handler)
        handler.execute()
    }
}
