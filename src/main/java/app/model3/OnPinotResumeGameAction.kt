/*
 * Wraps one required string id as an immutable value with generated equality.
 */
package app.model3

data class OnPinotResumeGameAction(
    val id: String,
)
