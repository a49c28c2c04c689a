package config

import android.content.res.Configuration
import java.util.Locale

/** Applies the player's chosen locale to an activity's configuration. */
object ConfigurationLocales {
    /** A copy of [configuration] set to [locale]; without a locale, [configuration] unchanged. */
    @JvmStatic
    fun withLocale(configuration: Configuration, locale: Locale?): Configuration {
        if (locale == null) return configuration
        return Configuration(configuration).apply { setLocale(locale) }
    }
}
