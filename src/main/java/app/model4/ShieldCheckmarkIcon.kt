/*
 * Declares the shield-checkmark icon as a singleton BaseDescriptor whose name is a plain literal,
 * paired with AchievementService.SHIELD_CHECKMARK and four drawables, extra small to large.
 */
package app.model4

import com.netflix.nfgsdk.R
import unnamed.StringTable9

object ShieldCheckmarkIcon : BaseDescriptor(
    "shield-checkmark",
    AchievementService.SHIELD_CHECKMARK,
    R.drawable.ej_hawkins_shield_checkmark_extra_small,
    R.drawable.ej_hawkins_shield_checkmark_small,
    R.drawable.ej_hawkins_shield_checkmark_medium,
    R.drawable.ej_hawkins_shield_checkmark_large,
    0,
) {
    override fun toString() = StringTable9.decode(13617)

    override fun hashCode() = -1821040335

    /**
     * Every ShieldCheckmarkIcon reference is the same object, so this check matches the fixed hash
     * code above.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShieldCheckmarkIcon) return false
        return true
    }
}
