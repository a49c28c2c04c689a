/*
 * Keeps a mutable profile-gate-checked flag, initially false, and exposes the constructor's
 * ConfigAgent as agentSource.
 */
package com.netflix.mediaclient.service.user

import app.settings.ConfigAgent

class AuthStateHolder(
    private val source: ConfigAgent
) : ProfileGateState {
    override var profileGateChecked: Boolean = false
    override val agentSource: ConfigAgent
        get() = source
}
