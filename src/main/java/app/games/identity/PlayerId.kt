/*
 * Wraps a non-blank player identifier; the factory returns a failure carrying NoValue for blank
 * input, and equality and hashing depend only on the wrapped string.
 */
package app.games.identity

import app.result.Failure
import app.result.MappableResult
import app.result.Success

class PlayerId private constructor(val value: String) {
    companion object PlayerIdFactory {
        @JvmStatic
        fun fromValue(value: String): MappableResult<PlayerId, NoValue> {
            return when {
                // Blank includes whitespace-only strings, so "  " fails.
                value.isBlank() -> Failure(NoValue)
                else -> Success(PlayerId(value))
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is PlayerId && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "PlayerId(value=$value)"
    }
}
