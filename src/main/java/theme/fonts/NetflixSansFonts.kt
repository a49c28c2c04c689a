/*
 * Builds the default font family used across this package, one font resource per weight and style
 * pair.
 */
package theme.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.netflix.nfgsdk.R

/**
 * Six weights, Thin through Black, each in italic and normal, twelve fonts in all; each call
 * builds a new FontFamily, so the == check in annotateWithFonts depends on value equality, not
 * identity.
 */
internal fun FontFamily.Companion.netflixSansFontFamily(): FontFamily =
    FontFamily(
        Font(R.font.netflix_sans_black_italic, FontWeight.Black, FontStyle.Italic),
        Font(R.font.netflix_sans_black, FontWeight.Black, FontStyle.Normal),
        Font(R.font.netflix_sans_bold_italic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.netflix_sans_bold, FontWeight.Bold, FontStyle.Normal),
        Font(R.font.netflix_sans_light_italic, FontWeight.Light, FontStyle.Italic),
        Font(R.font.netflix_sans_light, FontWeight.Light, FontStyle.Normal),
        Font(R.font.netflix_sans_regular_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.netflix_sans_regular, FontWeight.Normal, FontStyle.Normal),
        Font(R.font.netflix_sans_medium_italic, FontWeight.Medium, FontStyle.Italic),
        Font(R.font.netflix_sans_medium, FontWeight.Medium, FontStyle.Normal),
        Font(R.font.netflix_sans_thin_italic, FontWeight.Thin, FontStyle.Italic),
        Font(R.font.netflix_sans_thin, FontWeight.Thin, FontStyle.Normal),
    )
