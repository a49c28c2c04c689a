/*
 * Holds an error result made of a status code and an optional message. Equality, hashing and
 * toString all use only those two values. Detail text and debug info are always null, and the
 * message is never returned through an ErrorInfo getter.
 */
package app.graphql.status

import com.netflix.mediaclient.StatusCode

class ErrorInfoImpl(private val statusCode: StatusCode, private val errorMessage: String?) : ErrorInfo {
    /**
     * Neither field is ever assigned, so both getters always return null.
     */
    private val detailText: String? = null
    private val debugInfo: String? = null

    override fun getStatusCode(): StatusCode {
        return statusCode
    }

    override fun getDetailText(): String? {
        return detailText
    }

    override fun getDebugInfo(): String? {
        return debugInfo
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorInfoImpl) {
            return false
        }
        if (statusCode != other.statusCode) {
            return false
        }
        if (errorMessage != other.errorMessage) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null message adds 0, so the hash is then statusCode.hashCode() * 31.
        return statusCode.hashCode() * 31 + (errorMessage?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // StringBuilder appends a null message as the text "null".
        return StringBuilder(toStringPrefix).append(statusCode).append(detailSuffix).append(errorMessage).append(')').toString()
    }

    companion object {
        private lateinit var detailSuffix: String
        private lateinit var statusParamName: String
        private lateinit var toStringPrefix: String

        init {
            initStrings(false)
        }

        fun initStrings(initialized: Boolean) {
            if (initialized) {
                initStrings(false)
            }
            // These texts come from TokenErrorInfo.decodeString, so loading this class also
            // initializes TokenErrorInfo's companion.
            statusParamName = TokenErrorInfo.decodeString("")
            detailSuffix = TokenErrorInfo.decodeString("")
            toStringPrefix = TokenErrorInfo.decodeString("")
        }
    }
}
