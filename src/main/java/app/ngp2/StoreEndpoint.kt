package app.ngp2

/**
 * The content-provider address of the store to ask next, set when a device-id lookup finds none.
 */
object StoreEndpoint {
    @JvmField
    var endpoint: String? = null
}
