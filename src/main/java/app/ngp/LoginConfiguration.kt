/*
 * Groups the settings for a login flow: a required flow key plus optional recaptcha, user login id
 * and password rules. Equality checks every field, and the hash folds them in order with a
 * multiplier of 31.
 */
package app.ngp

class LoginConfiguration(
    val flowKey: String,
    val recaptchaConfiguration: RecaptchaConfiguration?,
    val userLoginId: UserLoginId?,
    val password: PasswordRules?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LoginConfiguration) return false

        if (flowKey != other.flowKey) return false

        if (recaptchaConfiguration != other.recaptchaConfiguration) return false

        if (userLoginId != other.userLoginId) return false

        if (password != other.password) return false

        return true
    }

    override fun hashCode(): Int {
        var result = flowKey.hashCode()
        // Null parts add 0 but are still multiplied: with a flowKey hash of 1 and all three parts
        // null, the result is 31 * 31 * 31 = 29791.
        result = 31 * result + (recaptchaConfiguration?.hashCode() ?: 0)
        result = 31 * result + (userLoginId?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NgpLoginConfiguration(" +
            "flowKey=" + flowKey + ", " +
            "recaptchaConfiguration=" + recaptchaConfiguration + ", " +
            "userLoginId=" + userLoginId + ", password=" + password + ")"
    }
}
