/*
 * Catalog of icons as singleton objects, each holding four drawable resource ids that the four
 * accessors return unchanged, so a caller picks the accessor matching the size it draws. Many
 * icons share one drawable set, such as the profiles set used by SwitchProfile, Account, Friends,
 * RemoveFriend, SignOut and a0_2, so replacing a drawable changes every icon that names it.
 * ImageError and ErrorFallback are plain holder objects rather than icons, reached through their
 * icon property.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * A Hawkins icon: one vector drawable per icon size (extra small, small, medium, large).
 * Icons without a size-specific drawable use the same drawable at every size.
 */
abstract class HawkinsIcon(
    @DrawableRes private val extraSmall: Int,
    @DrawableRes private val small: Int,
    @DrawableRes private val medium: Int,
    @DrawableRes private val large: Int,
) {
    /**
     * Returns the first constructor argument, the extra-small drawable.
     */
    @DrawableRes fun exResource(): Int = extraSmall
    @DrawableRes fun smallResource(): Int = small
    @DrawableRes fun mediumResource(): Int = medium
    @DrawableRes fun largeResource(): Int = large

    /**
     * The same drawable at all four sizes, so one vector is scaled for every size.
     */
    object Close : HawkinsIcon(R.drawable.ic_close, R.drawable.ic_close, R.drawable.ic_close, R.drawable.ic_close)
    object CloseV2 : HawkinsIcon(R.drawable.ic_close, R.drawable.ic_close, R.drawable.ic_close, R.drawable.ic_close)
    /**
     * Size-specific drawables, passed in extra-small, small, medium, large order to match the
     * constructor parameters.
     */
    object SwitchProfile : HawkinsIcon(R.drawable.ej_hawkins_profiles_extra_small, R.drawable.ej_hawkins_profiles_small, R.drawable.ej_hawkins_profiles_medium, R.drawable.ej_hawkins_profiles_large)
    object Account : HawkinsIcon(R.drawable.ej_hawkins_profiles_extra_small, R.drawable.ej_hawkins_profiles_small, R.drawable.ej_hawkins_profiles_medium, R.drawable.ej_hawkins_profiles_large)
    object Friends : HawkinsIcon(R.drawable.ej_hawkins_profiles_extra_small, R.drawable.ej_hawkins_profiles_small, R.drawable.ej_hawkins_profiles_medium, R.drawable.ej_hawkins_profiles_large)
    object RemoveFriend : HawkinsIcon(R.drawable.ej_hawkins_profiles_extra_small, R.drawable.ej_hawkins_profiles_small, R.drawable.ej_hawkins_profiles_medium, R.drawable.ej_hawkins_profiles_large)
    object SignOut : HawkinsIcon(R.drawable.ej_hawkins_profiles_extra_small, R.drawable.ej_hawkins_profiles_small, R.drawable.ej_hawkins_profiles_medium, R.drawable.ej_hawkins_profiles_large)
    object Achievements : HawkinsIcon(R.drawable.ic_trophy_unlocked, R.drawable.ic_trophy_unlocked, R.drawable.ic_trophy_unlocked, R.drawable.ic_trophy_unlocked)
    object GameHandle : HawkinsIcon(R.drawable.ic_icon_edit, R.drawable.ic_icon_edit, R.drawable.ic_icon_edit, R.drawable.ic_icon_edit)
    /**
     * The shield-checkmark set is shared by Block, Report, CommunityGuidelines, Help and c_2.
     */
    object Block : HawkinsIcon(R.drawable.ej_hawkins_shield_checkmark_extra_small, R.drawable.ej_hawkins_shield_checkmark_small, R.drawable.ej_hawkins_shield_checkmark_medium, R.drawable.ej_hawkins_shield_checkmark_large)
    object Report : HawkinsIcon(R.drawable.ej_hawkins_shield_checkmark_extra_small, R.drawable.ej_hawkins_shield_checkmark_small, R.drawable.ej_hawkins_shield_checkmark_medium, R.drawable.ej_hawkins_shield_checkmark_large)
    object CommunityGuidelines : HawkinsIcon(R.drawable.ej_hawkins_shield_checkmark_extra_small, R.drawable.ej_hawkins_shield_checkmark_small, R.drawable.ej_hawkins_shield_checkmark_medium, R.drawable.ej_hawkins_shield_checkmark_large)
    object Help : HawkinsIcon(R.drawable.ej_hawkins_shield_checkmark_extra_small, R.drawable.ej_hawkins_shield_checkmark_small, R.drawable.ej_hawkins_shield_checkmark_medium, R.drawable.ej_hawkins_shield_checkmark_large)
    /**
     * Only HeaderAction uses the eye set.
     */
    object HeaderAction : HawkinsIcon(R.drawable.ej_hawkins_eye_extra_small, R.drawable.ej_hawkins_eye_small, R.drawable.ej_hawkins_eye_medium, R.drawable.ej_hawkins_eye_large)
    object Placeholder : HawkinsIcon(R.drawable.ic_icon_game_controller, R.drawable.ic_icon_game_controller, R.drawable.ic_icon_game_controller, R.drawable.ic_icon_game_controller)

    /** Icons shown in place of an image that failed to load. */
    object ImageError {
        // An anonymous subclass is needed because HawkinsIcon is abstract; callers write
        // ImageError.icon, since ImageError itself is no HawkinsIcon.
        val icon: HawkinsIcon = object : HawkinsIcon(R.drawable.ic_pin_input_error, R.drawable.ic_pin_input_error, R.drawable.ic_pin_input_error, R.drawable.ic_pin_input_error) {}
    }
    object ErrorFallback {
        /**
         * Same drawable as ImageError.icon but a separate instance, so an identity comparison
         * between the two is false.
         */
        val icon: HawkinsIcon = object : HawkinsIcon(R.drawable.ic_pin_input_error, R.drawable.ic_pin_input_error, R.drawable.ic_pin_input_error, R.drawable.ic_pin_input_error) {}
    }

    // Generated icon names; each class has its single instance in `h`.
    /** close */
    object e0_2 : HawkinsIcon(R.drawable.ic_close, R.drawable.ic_close, R.drawable.ic_close, R.drawable.ic_close) {
        @JvmField val h: e0_2 = this
    }
    /** accept */
    object c_2 : HawkinsIcon(R.drawable.ej_hawkins_shield_checkmark_extra_small, R.drawable.ej_hawkins_shield_checkmark_small, R.drawable.ej_hawkins_shield_checkmark_medium, R.drawable.ej_hawkins_shield_checkmark_large) {
        @JvmField val h: c_2 = this
    }
    /** add friend */
    object a0_2 : HawkinsIcon(R.drawable.ej_hawkins_profiles_extra_small, R.drawable.ej_hawkins_profiles_small, R.drawable.ej_hawkins_profiles_medium, R.drawable.ej_hawkins_profiles_large) {
        @JvmField val h: a0_2 = this
    }
    /** back / delete */
    object a_2 : HawkinsIcon(R.drawable.ic_close, R.drawable.ic_close, R.drawable.ic_close, R.drawable.ic_close)
}
