/*
 * Pairs a status code with an optional message and prints both under a Network label.
 */
package notification

data class NetworkError(private val statusCode: Int, private val message: String?) {
    override fun toString(): String = "Network(statusCode=$statusCode, message=$message)"
}
