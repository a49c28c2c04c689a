package app.ngp2

/**
 * Process-wide store state: the token handed out by the other apps' store, cleared when a new
 * license session starts.
 */
object NgpState {
    @JvmField
    var token: String? = null
}
