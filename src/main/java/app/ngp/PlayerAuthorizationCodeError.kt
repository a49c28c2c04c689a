/*
 * Wraps one nullable description, and toString uses a label that differs from the class name.
 */
package app.ngp

data class PlayerAuthorizationCodeError(

    val description: String?,
) {

    override fun toString(): String = "OnNGPVendPlayerAuthorizationCodeError(description=$description)"
}
