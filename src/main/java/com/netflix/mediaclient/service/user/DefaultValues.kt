package com.netflix.mediaclient.service.user

import app.msl.envelope.AbstractEnvelope
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry

/**
 * The message layer's credentials of a stored user other than the current one: its id, with no
 * session cached here (the layer keeps the user's entry itself).
 */
class DefaultValues(private val userId: String?) : MSLUserCredentialRegistry {
    override fun getUserId(): String? = userId

    override fun getUserSession(): AbstractEnvelope? = null
}
