/*
 * Swaps every URL span in a spannable for a NoUnderlineUrlSpan with the same link and range, so
 * links keep working but draw without an underline. It then assigns the result to the given text
 * view.
 */
package app.ui.view

import android.text.Spannable
import android.text.style.URLSpan
import com.netflix.mediaclient.ui.widget.NetflixTextView

object LinkSpanHelper {
    init {
        initStrings(false)
    }

    @JvmStatic
    fun replaceUrlSpans(
        netflixTextView: NetflixTextView,
        spannable: Spannable
    ) {
        // Spans are collected before the loop, so the replacements, which are URLSpans too, are
        // not revisited; spans that are already NoUnderlineUrlSpans get replaced as well.
        val urlSpans =
            spannable.getSpans(0, spannable.length, URLSpan::class.java)
        val spanCount = urlSpans.size
        for (index in 0 until spanCount) {
            val urlSpan: URLSpan = urlSpans[index]
            val start: Int = spannable.getSpanStart(urlSpan)
            val end: Int = spannable.getSpanEnd(urlSpan)
            spannable.removeSpan(urlSpan)
            spannable.setSpan(
                NoUnderlineUrlSpan(urlSpan.url),
                start,
                end,
                0
            )
        }

        netflixTextView.text = spannable
    }

    @JvmStatic
    fun initStrings(again: Boolean) {
        if (again) {
            initStrings(false)
        }
        viewParamMessage = NoUnderlineUrlSpan.decode("")
        spannableParamMessage = NoUnderlineUrlSpan.decode("")
    }

    private lateinit var spannableParamMessage
            : String
    private lateinit var viewParamMessage
            : String

}
