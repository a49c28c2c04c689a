/*
 * Declares the profiles icon as a singleton BaseDescriptor that pairs a looked-up name and
 * AchievementService.PROFILES with four drawables, ordered extra small to large.
 */
package app.model4

import com.netflix.nfgsdk.R
import unnamed.StringCatalogDelta
import unnamed.StringTable8

object ProfilesIcon : BaseDescriptor(
    StringTable8.lookup(6421),
    AchievementService.PROFILES,
    R.drawable.ej_hawkins_profiles_extra_small,
    R.drawable.ej_hawkins_profiles_small,
    R.drawable.ej_hawkins_profiles_medium,
    R.drawable.ej_hawkins_profiles_large,
    0,
) {
    override fun toString() = StringCatalogDelta.decode(13615)

    override fun hashCode() = -414032699

    /**
     * Every ProfilesIcon reference is the same object, so this check matches the fixed hash code
     * above.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfilesIcon) return false
        return true
    }
}
