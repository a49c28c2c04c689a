package app.text2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageTemplateTest {

    @Test
    fun anArgumentTheFormatCannotTakeGivesThePatternBack() {
        val template = MessageTemplate("{count, number} games")
        template.arguments["count"] = "many"

        assertEquals("{count, number} games", template.format())
    }
}
