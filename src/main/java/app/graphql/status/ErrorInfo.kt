package app.graphql.status

import com.netflix.mediaclient.StatusCode

/**
 * Outcome of the websocket access-token request: a status, and for an issued token the token
 * itself as detail text and its nonce as debug info.
 */
interface ErrorInfo {
    fun getStatusCode(): StatusCode

    fun getDetailText(): String?

    fun getDebugInfo(): String?

    /** The socket listener reads the status under this name. */
    fun statusCode(): StatusCode = getStatusCode()

    /** The socket listener reads the token, the detail text, under this name. */
    fun id(): String? = getDetailText()

    /** The socket listener signs the nonce, the debug info, under this name. */
    fun challenge(): String? = getDebugInfo()
}
