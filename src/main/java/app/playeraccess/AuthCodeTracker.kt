package app.playeraccess

/** Told when a player authorization-code request fails, to log it against that request. */
interface AuthCodeTracker {
    fun logFailure(errorCode: Int, errorCodeString: String?, errorMessage: String?)
}
