/*
 * Function object that formats any value with its toString.
 */
package app.valralio

internal object ObjectToString : (Any) -> String {
  override fun invoke(p1: Any) = p1.toString()
}
