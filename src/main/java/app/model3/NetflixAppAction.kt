/*
 * Plain value holder carrying one id string with data-class equality.
 */
package app.model3

data class OnPinotNavigateToNetflixAppAction(
    val id: kotlin.String,
)
