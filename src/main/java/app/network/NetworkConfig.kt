package app.network

/**
 * Settings of the network stack.
 */
interface NetworkConfig {
    /** Milliseconds to wait for a connection. */
    val connectTimeoutMs: Int
}
