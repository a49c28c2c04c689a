package app.crypto

import androidx.room.RoomDatabase

/**
 * Sets up encryption of a Room database (see SqlCipherConfigurer, which keys SQLCipher with the
 * key DatabaseKeyProvider stores).
 */
interface DatabaseConfigurer {
    /** Gives the builder the open-helper factory that opens the database encrypted. */
    fun <T : RoomDatabase> RoomDatabase.Builder<T>.applyEncryption(): RoomDatabase.Builder<T>

    /** Whether a key is already stored; without one, callers delete the old database file. */
    fun hasStoredKey(): Boolean
}
