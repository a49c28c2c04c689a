package com.netflix.mediaclient.ui.api

/** Why the profile gate is shown; passed to the profile gate by name (valueOf). */
enum class ProfileGateReason {
    unknown,
    checkAccessProfileReselectionRequired,
    currentProfileDeletedElsewhere,
    currentProfileIncomplete,
    ssoTokenSignIn,
}
