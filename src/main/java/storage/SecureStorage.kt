package storage

import com.netflix.mediaclient.util.EncryptedPrefsStore

/**
 * The process-wide encrypted key/value store that keeps database keys. DatabaseKeyProvider hands
 * it the store, which is built on first use.
 */
class SecureStorage private constructor() {
    @Volatile
    var storeHolder: Lazy<EncryptedPrefsStore>? = null

    /** Throws when no DatabaseKeyProvider has handed a store in yet. */
    val store: EncryptedPrefsStore
        get() = checkNotNull(storeHolder).value

    companion object {
        @JvmStatic
        val instance: SecureStorage = SecureStorage()
    }
}
