/*
 * Holds one player report: an id, a reason and two boolean options. It has hand-written equals,
 * hashCode and toString that all cover the same four fields.
 */
package app.model

import app.game.BoolHashUtil
import app.text.StringAppender

class ReportPlayerData(
    val id: String,
    val reason: String,
    val optionIGH: Boolean,
    val optionIB: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReportPlayerData) {
            return false
        }
        // The checks run in the order id, optionIGH, optionIB, reason, and the first mismatch
        // returns false.
        if (id != other.id) {
            return false
        }
        if (optionIGH != other.optionIGH) {
            return false
        }
        if (optionIB != other.optionIB) {
            return false
        }
        if (reason != other.reason) {
            return false
        }
        return true
    }

    /**
     * Hashes id times 31, folds in optionIGH and then optionIB through BoolHashUtil.combine with
     * 31, and adds reason's hash last. A field added to equals must also be added here, or equal
     * objects could hash differently.
     */
    override fun hashCode(): Int {
        val result = id.hashCode() * 31
        val withIgh = BoolHashUtil.combine(optionIGH, result, 31)
        val withIb = BoolHashUtil.combine(optionIB, withIgh, 31)
        return reason.hashCode() + withIb
    }

    /**
     * The text lists id, optionIGH, optionIB and reason in that order, and appendAndClose receives
     * the reason and the closing parenthesis.
     */
    override fun toString(): String {
        return StringAppender.appendAndClose(
            StringBuilder("ReportPlayerData(id=").append(id).append(", optionIGH=").append(optionIGH)
                .append(", optionIB=").append(optionIB).append(", reason="),
            reason,
            ')'
        )
    }
}
