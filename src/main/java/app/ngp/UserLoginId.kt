/*
 * Login-id limits; each field is null when that constraint is absent.
 */
package app.ngp

data class UserLoginId(
    val minLength: Int?,
    val maxLength: Int?,
    val validationPattern: String?
)
