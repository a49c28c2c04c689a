/*
 * Wraps a single nullable Game value as an immutable data holder.
 */
package app.model3

data class App(
  val game: Game?
)
