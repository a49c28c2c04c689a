/*
 * Keeps string values in one in-memory JSON object and persists that whole object as a single
 * AES-GCM-encrypted, Base64-encoded blob in SharedPrefs. init must run first, because it creates
 * the cipher and loads the map that every other method reads. It reads the blob, decrypts it and
 * parses it, or starts empty. Each value sits in the map as Base64 text. putEncrypted updates one
 * entry and calls save, which re-encrypts and rewrites the whole blob. The public methods and
 * init's read lock on the instance.
 */
package app.security

import android.content.Context
import app.identity.EsnBuilder
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.Base64Encoder
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.mediaclient.util.StringUtils
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * Encrypted key/value storage backed by SharedPrefs.
 */
class EncryptedPreferences(
    context: Context,
    cryptoConfig: EsnBuilder,
) : BaseInitializer(context, cryptoConfig) {

    /**
     * Maps each key to the Base64 text of its value. The map is encrypted only as a whole, in
     * save.
     */
    private lateinit var values: JSONObject
    private lateinit var cipher: AesGcmCipher

    /**
     * Only Base64-decodes the stored entry, because decryption already happened for the whole map
     * in init. A null key, a missing key or a decoding failure all give null.
     */
    @Synchronized
    fun getDecryptedValue(key: String?): String? {
        key ?: return null
        val raw = values.opt(key) as String? ?: return null
        return try {
            val decoded = Base64Encoder.decode(raw)
            String(decoded, Charset.forName(charset))
        } catch (_: Throwable) {
            null
        }
    }

    override fun init() {
        cipher = AesGcmCipher(config)

        // Reads and decrypts under the instance lock, so the load cannot overlap putEncrypted or
        // save.
        val jsonText = synchronized(this) {
            val blob = SharedPrefs.getString2(context, storageKey, null)
            Log.debug(logTag, loadedValueLabel + blob)
            if (StringUtils.isEmpty(blob)) null else {
                try {
                    val bytes = Base64Encoder.decode(blob)
                    val plain = cipher.decrypt(bytes)
                    String(plain, Charset.forName(decryptCharset))
                } catch (t: Throwable) {
                    Log.error(logTag, readFailureMessage, t)
                    SharedPrefs.remove(context, storageKey)
                    null
                }.also {
                    Log.debug(logTag, decryptedLogPrefix)
                }
            }
        }

        // Both a missing blob and a failed decrypt reach this point as null, and either one
        // produces an empty map.
        values = if (!StringUtils.isEmpty(jsonText)) {
            Log.debug(logTag, loadedDataPrefix)
            JSONObject(jsonText as String)
        } else {
            Log.debug(logTag, emptyStorageMessage)
            JSONObject()
        }
    }

    /**
     * A null key or value is ignored. The value is stored as Base64 of its bytes from Kotlin's
     * default UTF-8 encoding.
     */
    @Synchronized
    fun putEncrypted(key: String?, value: String?) {
        if (key == null || value == null) return
        // Every Throwable is swallowed, so the caller gets no signal. If save fails after the put,
        // the new value exists in memory but not on disk.
        try {
            val encoded = Base64Encoder.encode(value.toByteArray())
            // Writing the same value again skips save and avoids re-encrypting the whole map.
            if (StringUtils.areEqual(encoded, values.opt(key) as String?)) {
                Log.debugFormat(logTag, duplicateKeyMessage, key)
                return
            }
            values.put(key, encoded)
            save()
        } catch (_: Throwable) {
        }
    }

    /**
     * Serializes the entire map, encrypts it, Base64-encodes it and replaces the stored blob.
     * Every change therefore rewrites all entries at once.
     */
    @Synchronized
    fun save() {
        val json = values.toString()
        val plainBytes = json.toByteArray()
        Log.debug(logTag, plainDataPrefix)
        val cipherBlob = Base64Encoder.encode(cipher.encrypt(plainBytes))
        Log.debug(logTag, writtenDataPrefix + cipherBlob)
        SharedPrefs.putString(context, storageKey, cipherBlob)
    }

    companion object {
        private lateinit var logTag: String
        private lateinit var storageKey: String
        private lateinit var loadedValueLabel: String
        private lateinit var emptyStorageMessage: String
        private lateinit var loadedDataPrefix: String
        private lateinit var writtenDataPrefix: String
        private lateinit var duplicateKeyMessage: String
        private lateinit var readFailureMessage: String
        private lateinit var plainDataPrefix: String
        private lateinit var decryptedLogPrefix: String
        private lateinit var charset: String
        private lateinit var decryptCharset: String
        private lateinit var errorMessage: String

        @JvmStatic
        fun initStrings14(defer: Boolean) {
            if (defer) initStrings14(false)
            loadedValueLabel = StringResources.decode("")
            emptyStorageMessage = StringResources.decode("")
            loadedDataPrefix = StringResources.decode("")
            duplicateKeyMessage = StringResources.decode("")
            writtenDataPrefix = StringResources.decode("")
            errorMessage = StringResources.decode("")
            decryptCharset = StringResources.decode("")
            decryptedLogPrefix = StringResources.decode("")
            charset = StringResources.decode("")
            readFailureMessage = StringResources.decode("")
            plainDataPrefix = StringResources.decode("")
            storageKey = StringResources.decode("")
            logTag = StringResources.decode("")
        }

        /**
         * Fills the lateinit strings when the class loads, before any instance uses the storage
         * key, the charsets or the log texts.
         */
        init { initStrings14(false) }
    }
}
