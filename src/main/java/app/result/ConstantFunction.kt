/*
 * A function that ignores its argument and always returns the value it was built with.
 */
package app.result

internal class ConstantFunction internal constructor(private val value: Any?) : (Any) -> Any? {

    override fun invoke(x: Any): Any? = value
}
