package com.netflix.mediaclient.service.user

import app.settings.ConfigAgent

/**
 * Whether the profile gate was already passed in this session, and the config agent that says
 * which gate the SDK shows ([AuthStateHolder]).
 */
interface ProfileGateState {
    var profileGateChecked: Boolean
    val agentSource: ConfigAgent
}
