/*
 * Declares the eye icon as a singleton BaseDescriptor that pairs a decoded name and
 * AchievementService.EYE with four drawables, ordered extra small to large.
 */
package app.model4

import com.netflix.nfgsdk.R
import unnamed.StringPoolGamma
import unnamed.StringPoolIota

object EyeIcon : BaseDescriptor(
    StringPoolIota.decode(6414),
    AchievementService.EYE,
    R.drawable.ej_hawkins_eye_extra_small,
    R.drawable.ej_hawkins_eye_small,
    R.drawable.ej_hawkins_eye_medium,
    R.drawable.ej_hawkins_eye_large,
    0,
) {
    override fun toString() = StringPoolGamma.decode(13636)

    override fun hashCode() = -594051978

    /**
     * Every EyeIcon reference is the same object, so this check matches the fixed hash code above.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EyeIcon) return false
        return true
    }
}
