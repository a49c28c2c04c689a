/*
 * Default formatter for logFailure, mapping any value through toString.
 */
package app.valralio

internal object ResultToString : (Any) -> String {
  override fun invoke(p1: Any) = p1.toString()
}
