/*
 * Picks a font family from the context's primary locale and applies it to strings as styled spans.
 * fontFamilyForLocale maps two language codes to dedicated font files and all others to
 * netflixSansFontFamily; annotateWithFonts keeps digit runs in that default family while other
 * runs take the locale's family.
 */
package theme.fonts

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.netflix.nfgsdk.R
import java.util.Locale
import unnamed.StringCatalogEpsilon
import unnamed.StringTable2

internal fun fontFamilyForLocale(locale: Locale): FontFamily {
    return when(locale.language) {
        // The looked-up tag is wrapped in a Locale so its language is compared in the same form as
        // locale.language; Medium and Bold share the bold file.
        Locale(StringCatalogEpsilon.string(1899)).language -> FontFamily(
            Font(R.font.graphik_th_medium_ttf, FontWeight.Normal, FontStyle.Normal),
            Font(R.font.graphik_th_bold_ttf, FontWeight.Medium, FontStyle.Normal),
            Font(R.font.graphik_th_bold_ttf, FontWeight.Bold, FontStyle.Normal)
        )
        Locale(StringTable2.lookup(1727)).language -> FontFamily(
            Font(R.font.kufi_regular_ttf, FontWeight.Normal, FontStyle.Normal),
            Font(R.font.kufi_bold_ttf, FontWeight.Medium, FontStyle.Normal),
            Font(R.font.kufi_bold_ttf, FontWeight.Bold, FontStyle.Normal)
        )
        else -> FontFamily.netflixSansFontFamily()
    }
}

/**
 * Alternation splits any string into maximal runs of digits and non-digits, e.g. "Lv 12!" gives
 * "Lv ", "12", "!"; group 1 is set only for digit runs.
 */
internal val digitRunPattern = "([0-9]+)|([^0-9]+)".toRegex()

internal fun String.annotateWithFonts(context: Context): AnnotatedString {
    val fontFamily: FontFamily = fontFamilyForLocale(context.currentLocale())
    // Locales taking the default branch get the text back unstyled.
    if (fontFamily == FontFamily.netflixSansFontFamily()) {
        return AnnotatedString(this)
    }
    return buildAnnotatedString {
        val matches = digitRunPattern.findAll(this@annotateWithFonts)
        matches.forEach { matchResult ->
            val spanFontFamily =
                when {
                    // Digit runs stay in the default family.
                    matchResult.groups[1] != null -> FontFamily.netflixSansFontFamily()
                    else -> fontFamily
                }
            withStyle(SpanStyle(fontFamily = spanFontFamily)) { append(matchResult.value) }
        }
    }
}

/**
 * Retrieves the locale as per device language preference
 */
internal fun Context.currentLocale(): Locale {
    // Falls back to the JVM default locale when any link is null.
    return this.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
}
