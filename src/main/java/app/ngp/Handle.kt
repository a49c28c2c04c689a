/*
 * Wraps a single nullable full handle string as an immutable value.
 */
package app.ngp

data class Handle(
  val fullHandle: String?
)
