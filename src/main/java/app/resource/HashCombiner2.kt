package app.resource

/**
 * One step of a field-by-field hash: adds the value's hash to the running value, then multiplies.
 */
object HashCombiner2 {
    @JvmStatic
    fun combine(value: Any?, acc: Int, multiplier: Int): Int = (acc + (value?.hashCode() ?: 0)) * multiplier
}
