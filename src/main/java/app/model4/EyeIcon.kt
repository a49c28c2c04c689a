package app.model4

import com.netflix.nfgsdk.R
import unnamed.StringPoolGamma
import unnamed.StringPoolIota

object EyeIcon : BaseDescriptor(
    image = StringPoolIota.decode(6414),
    value = AchievementService.EYE,
    extraSmall = R.drawable.ej_hawkins_eye_extra_small,
    small = R.drawable.ej_hawkins_eye_small,
    medium = R.drawable.ej_hawkins_eye_medium,
    large = R.drawable.ej_hawkins_eye_large,
    0,
) {
    override fun toString() = StringPoolGamma.decode(13636)

    override fun hashCode() = -594051978

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EyeIcon) return false
        return true
    }
}
