/*
 * A URLSpan that keeps normal link drawing but turns underlining off; its companion also hosts the
 * decode routine the view helpers use to fill their message fields.
 */
package app.ui.view

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        private lateinit var paramMessage
                : String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(again: Boolean) {
            if (again) {
                initStrings(false)
            }
            paramMessage = decode("")
        }

        // XORs each character with a lazily generated key table
        @JvmStatic
        fun decode(encoded: String?): String {
        if (decodeTable == null) {
            // Built once on the first call and then kept; each entry lies in 0..62 because of the
            // modulo, and inputs may be at most 32767 characters long, the table length.
            decodeTable = CharArray(32767)
            var r = 3
            for (i in 0..decodeTable!!.size - 1) {
                r = (r + (r xor i) + 80) % 63
                decodeTable!![i] = r.toChar()
            }
        }

        // A null input throws here; sb starts zeroed, so adding the XOR result to an entry yields
        // exactly that code.
        val sb = CharArray(encoded!!.length)
        val chars: CharArray = encoded.toCharArray()

        for (i in chars.indices) {
            sb[i] = sb[i] + (chars[i].code xor decodeTable!![i].code)
        }

        return String(sb)
    }

    }
}
