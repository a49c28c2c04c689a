/*
 * Type name plus optional success and error results; the generated equality covers all three.
 */
package app.ngp

data class NgpVendPlayerAuthorizationCode(
	   val __typename : String,
	        val onNGPVendPlayerAuthorizationCodeSuccess: VendPlayerAuthorizationCodeSuccess?,
	     val onNGPVendPlayerAuthorizationCodeError: PlayerAuthorizationCodeError?
)
