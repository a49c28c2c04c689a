package theme.fonts

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ui.theme.TextStyleToken
import ui.theme.TextStyleToken.TextStyleVariant

/**
 * Converts a [TextStyleToken] into a Compose [TextStyle].
 *
 * Mapping:
 * - `size()` → `fontSize`
 * - `lineHeight()` → `lineHeight`
 * - `weight()` → `fontWeight`
 * - `variant()` Body → Netflix Sans font family, without font padding
 */
fun TextStyleToken.toTextStyle(): TextStyle {
    // Exhaustive when: adding a TextStyleVariant fails to compile until it is mapped here.
    return when (variant()) {
        // With font padding disabled, the merged lineHeight is not enlarged by extra top and
        // bottom font padding.
        TextStyleVariant.Body -> TextStyle(
            fontSize = size().sp,
            fontWeight = FontWeight(weight()),
            fontFamily = FontFamily.netflixSansFontFamily(),
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ).merge(
            ParagraphStyle(lineHeight = lineHeight().sp),
        )
    }
}

/** Holder of [toTextStyle] for callers that name it (`TextStyles.toTextStyle(token)`). */
object TextStyles {
    @JvmStatic
    fun toTextStyle(token: TextStyleToken): TextStyle = token.toTextStyle()
}
