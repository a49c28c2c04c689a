package com.netflix.games.errors

object ErrorCodes {
  /**
   * Shared key table, built on the first decode and reused afterwards. It stays null until then.
   */
  @JvmField var xorKeyTable: CharArray? = null

  // Decodes a string by XOR-ing each character with a lazily generated key table.
  @JvmStatic
  fun xorDecode(input: String): String {
    // If two threads race here, each builds its own table. The construction is deterministic, so
    // both tables hold the same values.
    val activeKeyTable = xorKeyTable ?: createKeyTable().also { xorKeyTable = it }

    val decodedChars = CharArray(input.length)
    val inputChars = input.toCharArray()

    // Character i uses key i, so an input longer than 32767 chars throws
    // ArrayIndexOutOfBoundsException. An empty input returns an empty string.
    for (i in input.indices) {
      val keyChar = activeKeyTable[i]
      val processedChar = inputChars[i].code.xor(keyChar.code)
      decodedChars[i] += processedChar
    }

    return String(decodedChars)
  }

  private fun createKeyTable(): CharArray {
    var seed: Int = 3
    val keyTableSize: Int = 32767

    val newKeyTable = CharArray(keyTableSize)
    for (i in 0..<keyTableSize) {
      // The seed stays in 0..62 and the sum cannot overflow, so every key is in 0..62. First step:
      // (3 + (3 xor 0) + 81) % 63 = 87 % 63 = 24.
      seed = (seed + seed.xor(i) + 81) % 63
      newKeyTable[i] = seed.toChar()
    }
    return newKeyTable
  }

  /**
   * Codes without a name fall back to their decimal text, for example 42 gives "42", so the result
   * is never empty.
   */
  fun getErrorString(errorCode: Int): String {
    return when (errorCode) {
      // Common
      -1 -> "INTERNAL"
      -2 -> "PLATFORM_NOT_INITIALIZED"
      -3 -> "PLAYER_NOT_SELECTED"
      -4 -> "INTERRUPTED_BY_PLAYER_SWITCH"
      -5 -> "DISK_ACCESS"
      -6 -> "TIMEOUT"
      -7 -> "NETWORK"
      -8 -> "SERVICE_UNAVAILABLE"
      -9 -> "NOT_SUPPORTED"

      // Profile
      -2002 -> "PROFILE_NOT_FOUND"
      -2001 -> "PROFILE_REQUEST_LIMIT_EXCEEDED"
      -2003 -> "PROFILE_UNAVAILABLE"
      -2004 -> "PREFERRED_LANGUAGE_INVALID"

      // Blob
      -1001 -> "BLOB_NAME_NOT_FOUND"
      -1002 -> "BLOB_LIMIT_EXCEEDED"
      -1003 -> "BLOB_SIZE_LIMIT_EXCEEDED"
      -1004 -> "BLOB_NAME_INVALID"

      // Stats
      -3001 -> "STAT_NAME_NOT_FOUND"
      -3002 -> "STAT_VALUE_NOT_FOUND"
      -3003 -> "STAT_ARCHIVED"

      // Leaderboards
      -4001 -> "LEADERBOARD_NOT_FOUND"
      -4002 -> "LEADERBOARD_NAME_INVALID"
      -4003 -> "LEADERBOARD_PLAYER_ENTRY_NOT_FOUND"
      -4004 -> "LEADERBOARD_NON_RECURRING"
      -4005 -> "LEADERBOARD_VERSION_NOT_FOUND"

      // Achievements
      -5001 -> "ACHIEVEMENT_NOT_FOUND"
      -5002 -> "ACHIEVEMENT_ARCHIVED"

      // Presence
      -6001 -> "PRESENCE_INFO_NOT_FOUND"
      -6002 -> "PRESENCE_INFO_LOOKUP_FAILED"

      else -> errorCode.toString()
    }
  }

  object Common {
    const val INTERNAL: Int = -1

    const val PLATFORM_NOT_INITIALIZED: Int = -2

    /** No current player is selected. */
    const val PLAYER_NOT_SELECTED: Int = -3

    /** The current player was switched while a request was in progress. */
    const val INTERRUPTED_BY_PLAYER_SWITCH: Int = -4

    const val DISK_ACCESS: Int = -5

    const val TIMEOUT: Int = -6

    const val NETWORK: Int = -7

    const val SERVICE_UNAVAILABLE: Int = -8

    const val NOT_SUPPORTED: Int = -9
  }

  object Profiles {
    const val PROFILE_NOT_FOUND: Int = -2002

    /** Too many profile requests. */
    const val PROFILE_REQUEST_LIMIT_EXCEEDED: Int = -2001

    const val PROFILE_UNAVAILABLE: Int = -2003

    /** Preferred language is invalid. */
    const val PREFERRED_LANGUAGE_INVALID: Int = -2004
  }

  object BlobStore {
    /** Blob with the requested name not found. */
    const val BLOB_NAME_NOT_FOUND: Int = -1001

    /** Exceeded max limit for saved blobs. */
    const val BLOB_LIMIT_EXCEEDED: Int = -1002

    /** Exceeded max size for a blob. */
    const val BLOB_SIZE_LIMIT_EXCEEDED: Int = -1003

    /** Invalid blob name. */
    const val BLOB_NAME_INVALID: Int = -1004
  }

  object Stats {
    /** Stat name not found. */
    const val STAT_NAME_NOT_FOUND: Int = -3001

    /** Stat value not found. */
    const val STAT_VALUE_NOT_FOUND: Int = -3002

    const val STAT_ARCHIVED: Int = -3003
  }

  object Leaderboards {
    /** Leaderboard not found. */
    const val LEADERBOARD_NOT_FOUND: Int = -4001

    /** Requested leaderboard name is invalid. */
    const val LEADERBOARD_NAME_INVALID: Int = -4002

    /** Requested player entry not found in leaderboard. */
    const val LEADERBOARD_PLAYER_ENTRY_NOT_FOUND: Int = -4003

    /** Leaderboard is not recurring. */
    const val LEADERBOARD_NON_RECURRING: Int = -4004

    /** Requested leaderboard version not found. */
    const val LEADERBOARD_VERSION_NOT_FOUND: Int = -4005
  }

  object Achievements {
    /** Achievement not found. */
    const val ACHIEVEMENT_NOT_FOUND: Int = -5001

    const val ACHIEVEMENT_ARCHIVED: Int = -5002
  }
}
