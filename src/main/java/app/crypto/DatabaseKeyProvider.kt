/*
 * Supplies the database passphrase as a char array, reusing the value saved under keyAlias in the
 * shared secure store or creating and saving a fresh one. Construction points the store holder at
 * a lazily built EncryptedPrefsStore, so both methods run only after an instance exists. Load and
 * save errors are logged and then rethrown, never swallowed.
 */
package app.crypto

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.CryptoUtils
import com.netflix.mediaclient.util.EncryptedPrefsStore
import com.netflix.mediaclient.util.StringUtils
import java.security.SecureRandom
import storage.SecureStorage
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogDelta
import unnamed.StringPoolDelta
import unnamed.StringTable11

class DatabaseKeyProvider(val context: Context, val keyAlias: String) {

    init {
        // Assigned on every construction, so the newest provider's context backs the shared store;
        // the lazy wrapper defers building the preferences store until its first access.
        SecureStorage.instance.storeHolder = lazy { EncryptedPrefsStore(context) }
    }

    // Returns the stored key, or generates, stores and returns a new random hex key.
    fun getOrCreateKey(): CharArray {
        val loadStoredKey = loadStoredKey()
        // An empty saved value counts as missing and is replaced by a newly generated key.
        if (loadStoredKey != null && !StringUtils.isEmpty(loadStoredKey)) {
            return loadStoredKey.toCharArray()
        }
        val ebytes = ByteArray(32)
        SecureRandom.getInstanceStrong().nextBytes(ebytes)
        val hex = CryptoUtils.toHex(ebytes)
        // If saving fails, the error is logged and rethrown, so a key is returned only after it
        // was persisted.
        try {
            SecureStorage.instance.store.save(keyAlias, hex)
            return hex.toCharArray()
        } catch (e: Throwable) {
            val str = StringPoolDelta.resolveString(3922)
            val str2 = StringTable11.decodeChunk3(3925)
            Log.errorFormatWithThrowable(str, e, str2)
            throw e
        }
    }

    /**
     * Whatever the store returns is passed through unchanged; a load error is logged and rethrown,
     * so getOrCreateKey fails instead of generating a replacement key.
     */
    fun loadStoredKey(): String? {
        try {
            return SecureStorage.instance.store.load(keyAlias)
        } catch (e: Throwable) {
            val str = StringCatalogAlpha.resolveKey(3922)
            val str2 = StringCatalogDelta.resolveKey(3925)
            Log.errorFormatWithThrowable(str, e, str2)
            throw e
        }
    }
}
