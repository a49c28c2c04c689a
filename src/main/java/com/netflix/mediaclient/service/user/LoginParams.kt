/*
 * Holds the inputs for a login request: credentials, tokens, login type, country, PIN and options.
 * The companion fills label strings when the class is initialised, and toString joins them with
 * the field values.
 */
package com.netflix.mediaclient.service.user

/**
 * As a data class, equality and hashCode cover all nine constructor fields.
 */
data class LoginParams(
	val email: String,
	val password: String,
	val mslToken: String?,
	val secondaryToken: String?,
	val rememberMe: Boolean,
	val loginType: Int,
	val countryCode: String?,
	val pinCode: String?,
	val options: com.netflix.mediaclient.service.user.LoginConfigOptions?
) {
	
	companion object {
		
		var passwordCheckMessage: String = ""
		var pinCodeLabel: String = ""
		var mslTokenLabel: String = ""
		var rememberMeLabel: String = ""
		var secondaryTokenLabel: String = ""
		var toStringPrefix: String = ""
		var emailCheckMessage: String = ""
		var emailLabel: String = ""
		var loginTypeLabel: String = ""
		var countryCodeLabel: String = ""
		var passwordLabel: String = ""
		init {
			initStrings(false)
		}
		
		/**
		 * Passing true runs the false pass first and then assigns every label again with the same
		 * calls.
		 */
		fun initStrings(_initLifecycle: Boolean) {
			if (_initLifecycle) initStrings(false)
			passwordCheckMessage = AccessServiceImpl.decryptString("")
			pinCodeLabel = AccessServiceImpl.decryptString("")
			mslTokenLabel = AccessServiceImpl.decryptString("")
			rememberMeLabel = AccessServiceImpl.decryptString("")
			secondaryTokenLabel = AccessServiceImpl.decryptString("")
			toStringPrefix = AccessServiceImpl.decryptString("")
			emailCheckMessage = AccessServiceImpl.decryptString("")
			emailLabel = AccessServiceImpl.decryptString("")
			loginTypeLabel = AccessServiceImpl.decryptString("")
			countryCodeLabel = AccessServiceImpl.decryptString("")
			passwordLabel = AccessServiceImpl.decryptString("")
		}
	}
	
	/**
	 * Builds the text from the prefix, then each field value followed by its label in declaration
	 * order. Options come last and are closed with ')'; null fields are printed as "null".
	 */
	override fun toString(): String {
		return toStringPrefix +
				email +
				emailLabel +
				password +
				passwordLabel +
				mslToken +
				mslTokenLabel +
				secondaryToken +
				secondaryTokenLabel +
				rememberMe +
				rememberMeLabel +
				loginType +
				loginTypeLabel +
				countryCode +
				countryCodeLabel +
				pinCode +
				pinCodeLabel +
				options +
				')'
	}
}
