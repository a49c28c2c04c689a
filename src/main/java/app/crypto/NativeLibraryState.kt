package app.crypto

/** Whether SqlCipherConfigurer has already loaded the SQLCipher native library in this process. */
object NativeLibraryState {
    @JvmField
    var loaded: Boolean = false
}
