/*
 * Adapts DatabaseConfigurer for a SQLCipher-backed Room database. The builder extension loads the
 * native library once per process flag, takes the passphrase from a DatabaseKeyProvider built from
 * the same context and alias, and installs an open-helper factory keyed with it. hasStoredKey
 * checks for an existing key without creating one.
 */
package app.crypto

import android.content.Context
import androidx.room.RoomDatabase
import com.netflix.mediaclient.util.StringUtils
import java.nio.CharBuffer
import java.nio.charset.Charset
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import unnamed.StringCatalogMu

class SqlCipherConfigurer(context: Context, str: String) : DatabaseConfigurer {
    @JvmField
    val keyProvider: DatabaseKeyProvider = DatabaseKeyProvider(context, str)

    companion object {}

    // Loads the native library once, then opens the database with the stored or a new key.
    override fun <T : RoomDatabase> RoomDatabase.Builder<T>.applyEncryption(): RoomDatabase.Builder<T> {
        // The shared NativeLibraryState flag keeps later builder calls from loading the library
        // again.
        if (!NativeLibraryState.loaded) {
            System.loadLibrary(StringCatalogMu.resolveKey(3943))
            NativeLibraryState.loaded = true
        }
        val orCreateKey = keyProvider.getOrCreateKey()
        val keyBytes: ByteArray
        if (orCreateKey.size != 0) {
            // Encodes as UTF-8 and copies exactly limit() bytes, so a 4-character hex key such as
            // "a1b2" becomes 4 bytes.
            val buffer = Charset.forName("UTF-8").encode(CharBuffer.wrap(orCreateKey))
            keyBytes = ByteArray(buffer.limit())
            buffer.get(keyBytes)
        } else {
            keyBytes = ByteArray(0)
        }
        return openHelperFactory(SupportOpenHelperFactory(keyBytes))
    }

    /**
     * Never generates a key; errors from loading reach the caller.
     */
    override fun hasStoredKey(): Boolean {
        return !StringUtils.isEmpty(keyProvider.loadStoredKey())
    }
}
