/*
 * Each side carries an int code that fromValue maps back.
 */
package com.netflix.games.storage.blobs

/** Which side wins a save conflict. */
enum class ConflictResolution(val value: Int) {
    KEEP_LOCAL(0),
    KEEP_REMOTE(1);

    companion object {
        /**
         * 0 gives KEEP_LOCAL, 1 KEEP_REMOTE; any other code throws IllegalArgumentException.
         */
        @JvmStatic
        fun fromValue(value: Int): ConflictResolution =
            values().firstOrNull { it.value == value } ?: throw IllegalArgumentException("ConflictResolution $value")
    }
}
