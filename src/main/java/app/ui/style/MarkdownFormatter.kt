package app.ui.style

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.mapping.MappingType
import com.netflix.hawkins.consumer.tokens.Theme
import theme.fonts.toTextStyle
import ui.theme.TextStyleToken

/**
 * Styles for markdown: the first six are headings `#` to `######`, the seventh is body text and
 * [TextStyles.spanStyle] marks links.
 */
fun markdownTextStyles(theme: Theme, mappingType: MappingType): TextStyles = object : TextStyles {
    override fun firstTextStyle(): TextStyle = TextStyleToken.HeadlineStyle.toTextStyle()
    override fun secondTextStyle(): TextStyle = TextStyleToken.TitleStyle.toTextStyle()
    override fun thirdTextStyle(): TextStyle = TextStyleToken.Title.toTextStyle()
    override fun fourthTextStyle(): TextStyle = TextStyleToken.Heading.toTextStyle()
    override fun fifthTextStyle(): TextStyle = TextStyleToken.SubtitleStyle.toTextStyle()
    override fun sixthTextStyle(): TextStyle = TextStyleToken.TitleSmallStyle.toTextStyle()
    override fun seventhTextStyle(): TextStyle = TextStyleToken.Body.toTextStyle()
    override fun spanStyle(): SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
}

/** Turns headings (`#` to `######`) and inline links (`[text](url)`) into an [AnnotatedString]. */
object MarkdownFormatter {
    private val headingPattern = Regex("^(#{1,6})\\s+(.*)$")
    private val linkPattern = Regex("\\[([^\\]]*)]\\(([^)]*)\\)")

    fun toAnnotatedString(
        markdown: String,
        styles: TextStyles,
        onLinkFound: (IntRange, String) -> Unit,
    ): AnnotatedString = buildAnnotatedString {
        markdown.lines().forEachIndexed { index, line ->
            if (index > 0) append('\n')
            val heading = headingPattern.find(line)
            val style = when (heading?.groupValues?.get(1)?.length) {
                1 -> styles.firstTextStyle()
                2 -> styles.secondTextStyle()
                3 -> styles.thirdTextStyle()
                4 -> styles.fourthTextStyle()
                5 -> styles.fifthTextStyle()
                6 -> styles.sixthTextStyle()
                else -> styles.seventhTextStyle()
            }
            val text = heading?.groupValues?.get(2) ?: line
            withStyle(style.toSpanStyle()) {
                var last = 0
                for (match in linkPattern.findAll(text)) {
                    append(text, last, match.range.first)
                    val start = length
                    withStyle(styles.spanStyle()) { append(match.groupValues[1]) }
                    onLinkFound(start until length, match.groupValues[2])
                    last = match.range.last + 1
                }
                append(text, last, text.length)
            }
        }
    }
}
