package locale

import android.content.Context
import java.util.Locale

/** The locale that the screens format dates and numbers in. */
object BoxMeasurePolicyFactory {
    /** The first locale of the context's configuration. */
    @JvmStatic
    fun getLocale(context: Context): Locale = context.resources.configuration.locales[0]
}
