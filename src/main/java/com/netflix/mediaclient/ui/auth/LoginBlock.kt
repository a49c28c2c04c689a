/*
 * Holds a login status and, when executed, hands it to the model's login handler.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.android.app.Status

class LoginBlock(
    private val model: SdkAuthViewModel,
    private val status: Status
) {

    fun execute() {
        model.handleLoginResponse(status)
    }
}
