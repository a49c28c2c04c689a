package app.settings

import app.graphql.schema.EnumTypeHolderB2
import app.graphql.schema.NgpPostLoginNavigation
import settings.ProfileGateMode

/**
 * What the post-login navigation setting asks to show a signed-in player before play: the menu,
 * the profile gate, or nothing (no or an unknown setting).
 */
fun accessModeOf(navigation: NgpPostLoginNavigation?): ProfileGateMode =
    when (navigation) {
        EnumTypeHolderB2.MENU -> ProfileGateMode.MENU
        EnumTypeHolderB2.PROFILE_GATE -> ProfileGateMode.PROFILE_GATE
        else -> ProfileGateMode.NONE
    }
