package com.netflix.mediaclient.service.user

/** How a profile is being activated: chosen by the player, after a PIN check, or again after a new sign-in. */
enum class ProfileActivationMode {
    SELECTED,
    PIN_CHECK,
    RELOGIN,
}
