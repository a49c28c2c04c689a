package app.ui.style

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Test

/** Markdown headings take their level's style, and links are reported with their text range. */
class MarkdownFormatterTest {

    private val styles = object : TextStyles {
        override fun firstTextStyle() = TextStyle(fontWeight = FontWeight.Bold)
        override fun secondTextStyle() = TextStyle.Default
        override fun thirdTextStyle() = TextStyle.Default
        override fun fourthTextStyle() = TextStyle.Default
        override fun fifthTextStyle() = TextStyle.Default
        override fun sixthTextStyle() = TextStyle.Default
        override fun seventhTextStyle() = TextStyle(fontWeight = FontWeight.Normal)
        override fun spanStyle() = SpanStyle(textDecoration = TextDecoration.Underline)
    }

    @Test
    fun headingAndLinkAreStyledAndTheLinkRangeIsReported() {
        val links = mutableListOf<Pair<IntRange, String>>()

        val text = MarkdownFormatter.toAnnotatedString("# Help\nSee [our terms](https://x.test/t) now", styles) { range, url ->
            links.add(range to url)
        }

        assertEquals("Help\nSee our terms now", text.text)
        assertEquals(listOf((9..17) to "https://x.test/t"), links)
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals(0 until 4, bold.start until bold.end)
        val link = text.spanStyles.single { it.item.textDecoration == TextDecoration.Underline }
        assertEquals("our terms", text.text.substring(link.start, link.end))
    }
}
