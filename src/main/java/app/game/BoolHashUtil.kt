package app.game

/**
 * One step of a field-by-field hash: adds the flag's hash to the running value, then multiplies.
 */
object BoolHashUtil {
    @JvmStatic
    fun combine(flag: Boolean, acc: Int, multiplier: Int): Int = (acc + flag.hashCode()) * multiplier
}
