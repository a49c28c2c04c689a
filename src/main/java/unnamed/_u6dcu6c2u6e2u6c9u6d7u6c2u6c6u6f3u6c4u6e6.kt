package unnamed

/**
 * Numbered string look-up, written in Kotlin because one of its method names is not a legal Java
 * identifier. Every method forwards to the same lookup, so the result depends only on the index.
 */
object _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6 {
    @JvmStatic
    fun `_ۡ۳ێ_ېۂ۴`(index: Int): String = NativeStringBridge.lookupString(index)

    @JvmStatic
    fun `_۱ۉ۹ۋۉۧے`(index: Int): String = NativeStringBridge.lookupString(index)

    @JvmStatic
    fun `ہۡ۱ۨۥ`(index: Int): String = NativeStringBridge.lookupString(index)

    @JvmStatic
    fun `ۅۋۻ_ێ۴ۑۘۉ`(index: Int): String = NativeStringBridge.lookupString(index)

    @JvmStatic
    fun `ۆۀۓ`(index: Int): String = NativeStringBridge.lookupString(index)

    @JvmStatic
    fun `یۄ۷۵۟ۓ_ے۪ۈۙ`(index: Int): String = NativeStringBridge.lookupString(index)

    @JvmStatic
    fun `ۡ۳ێ_ېۂ۴`(index: Int): String = NativeStringBridge.lookupString(index)
}
