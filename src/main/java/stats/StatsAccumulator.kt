/*
 * Accumulates a running count, sum, minimum and maximum over non-negative doubles, and sums their
 * squares only when trackVariance is set. snapshot turns these into a SummaryStatistics, or
 * returns null before any value has been accepted. No method resets the totals. The companion
 * supplies a log tag and its own xor string decoder.
 */
package stats

import com.netflix.cl.model.SummaryStatistics
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.text.LogTagProvider
import unnamed.StringPoolZeta

class StatsAccumulator(
    name: String,
    private val trackVariance: Boolean,
) {
    internal var count: Long = 0
    internal var sum = 0.0
    private var sumOfSquares = 0.0
    /**
     * The extreme starting values ensure that the first accepted value becomes both min and max.
     */
    internal var min = Double.MAX_VALUE
    internal var max = -Double.MAX_VALUE

    fun add(value: Double) {
        // Negative values and NaN are ignored
        if (!(value >= 0.0)) {
            return
        }
        count++
        sum += value
        if (trackVariance) {
            // Without trackVariance this sum stays 0.0 and snapshot passes null in its place.
            sumOfSquares += value * value
        }
        if (value < min) min = value
        if (value > max) max = value
    }

    fun hasValues(): Boolean = count > 0

    /**
     * For example, add(2.0) and add(3.0) with trackVariance give min 2.0, max 3.0, sum of squares
     * 13.0, count 2 and sum 5.0.
     */
    fun snapshot(): SummaryStatistics? {
        if (!hasValues()) return null
        return SummaryStatistics(
            min,
            max,
            if (trackVariance) sumOfSquares else null,
            count,
            sum,
        )
    }

    companion object EmptySummary : LogTagProvider(StringPoolZeta.get(4920)) {
        init {
            val symbols = DecimalFormatSymbols(Locale.US)
            DecimalFormat("#.##", symbols)
        }

        @JvmField
        var decodeTable: CharArray? = null

        // Decodes a string literal by xor with the lazily built key table
        @JvmStatic
        fun decode(input: String): String {
            if (decodeTable == null) {
                val table = CharArray(32767)
                var y = 3
                for (i in 0 until 32767) {
                    // Entries stay in 0..62, and this table is cached separately from the other
                    // classes' tables.
                    y = (y + (y xor i) + 75) % 63
                    table[i] = y.toChar()
                }
                decodeTable = table
            }
            val key = decodeTable!!
            val output = CharArray(input.length)
            val chars = input.toCharArray()
            // An input longer than 32767 characters indexes past the table and throws.
            for (index in 0 until input.length) {
                output[index] = (chars[index].code xor key[index].code).toChar()
            }
            return String(output)
        }
    }
}
