package ui.theme

/**
 * A Hawkins text style: font size and line height in sp, font weight (100..900) and the type
 * family variant. theme.fonts turns it into a Compose TextStyle.
 */
abstract class TextStyleToken(
    private val size: Int,
    private val lineHeight: Int,
    private val weight: Int,
    private val variant: TextStyleVariant = TextStyleVariant.Body,
) {
    fun size(): Int = size
    fun lineHeight(): Int = lineHeight
    fun weight(): Int = weight
    fun variant(): TextStyleVariant = variant

    enum class TextStyleVariant { Body }

    object DisplayStyle : TextStyleToken(40, 48, 700)
    object DisplayMediumStyle : TextStyleToken(32, 40, 700)
    object HeadlineStyle : TextStyleToken(28, 36, 700)
    object TitleStyle : TextStyleToken(24, 32, 700)
    object TextStyleTitle : TextStyleToken(20, 28, 700) {
        val Title: TextStyleToken get() = this
        val Standard: TextStyleToken get() = this
    }
    object Title : TextStyleToken(20, 28, 700)
    object TitleTextStyle : TextStyleToken(20, 28, 700) {
        val Default: TextStyleToken get() = this
        val textStyle: TextStyleToken get() = this
    }
    object Heading : TextStyleToken(18, 24, 700)
    object SectionHeading : TextStyleToken(18, 24, 700)
    object SubtitleStyle : TextStyleToken(16, 24, 500)
    object TitleSmallStyle : TextStyleToken(16, 24, 500)
    object BodyLargeStyle : TextStyleToken(16, 24, 400)
    object BodyTextStyle : TextStyleToken(14, 20, 400) {
        val Default: TextStyleToken get() = this
        val Standard: TextStyleToken get() = this
        @get:JvmName("getStandardStyle")
        val standard: TextStyleToken get() = this
        val textStyle: TextStyleToken get() = this
    }
    object BodyTextStyle2 : TextStyleToken(14, 20, 500)
    object Body : TextStyleToken(14, 20, 400)
    object MessageTextStyle : TextStyleToken(14, 20, 400)
    object DetailStyle : TextStyleToken(12, 16, 400)
    object BodySmallStyle : TextStyleToken(12, 16, 400)
    object Caption : TextStyleToken(12, 16, 400)
    object Footnote : TextStyleToken(11, 14, 400)
    object Label : TextStyleToken(14, 20, 500) {
        val Medium: TextStyleToken get() = this
    }
    object LabelStyle : TextStyleToken(14, 20, 500)
    object LabelSmallStyle : TextStyleToken(12, 16, 500)
    object InputMessage : TextStyleToken(12, 16, 400)
    object SupportingText : TextStyleToken(12, 16, 400)
    object Input : TextStyleToken(16, 24, 400)
    object DigitLarge : TextStyleToken(32, 40, 500)
    object DigitSmall : TextStyleToken(20, 28, 500)
    object Standard : TextStyleToken(16, 24, 500) {
        val token: TextStyleToken get() = this
    }
    object Compact : TextStyleToken(14, 20, 500) {
        val token: TextStyleToken get() = this
    }
}
