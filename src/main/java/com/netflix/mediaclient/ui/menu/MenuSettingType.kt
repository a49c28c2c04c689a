package com.netflix.mediaclient.ui.menu

/**
 * Which discovery page the SDK menu opens on: home before or after play, or the profile gate.
 * [path] is the page's path on the server (a hidden string).
 */
enum class MenuSettingType(val path: String) {
    DISCOVERY_HOME_PRE_PLAY(LoadingState.vhE("")),
    DISCOVERY_HOME_POST_PLAY(LoadingState.vhE("")),
    DISCOVERY_PROFILE_GATE_PRE_PLAY(LoadingState.vhE("")),
}
