package settings

/** What the SDK shows a signed-in player after an access check: nothing, the menu or the profile gate. */
enum class ProfileGateMode {
    NONE,
    MENU,
    PROFILE_GATE,
}
