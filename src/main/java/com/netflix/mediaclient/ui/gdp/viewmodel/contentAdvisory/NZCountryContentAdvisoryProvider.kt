/*
 * Maps an NZ rating id from RatingDetails to a drawable resource for the rating icon, and provides
 * no advisory icons. The ids it compares against are companion fields filled by initNzStrings,
 * which the companion init block runs before any instance method can read them. decodeString is
 * also called by the other providers in this package: it converts each stored string to its
 * runtime value by XOR against a key table that is built once and cached in decodeKeyTable.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class NZCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board: AdvisoryBoard = AdvisoryBoard.NZ

    /**
     * The NZ provider has no advisory icons, so every id yields null whatever the context.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    /**
     * Compares ratingDetails.ratingId with fourteen decoded ids and returns the matching drawable.
     * The small flag and the context are not consulted, so both sizes get the same icon.
     */
    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        val iconRes: Int
        val ratingId = ratingDetails.ratingId
        // when takes the first branch whose id equals ratingId, so if two decoded ids were equal
        // the earlier branch would win. Any unmatched ratingId falls through to the -1 sentinel.
        iconRes = when (ratingId) {
            rating18Id -> R.drawable.ic_nz_ratings_18
            rating16Id -> R.drawable.ic_nz_ratings_16
            rating13Id -> R.drawable.ic_nz_ratings_13
            ratingRp18Id -> R.drawable.ic_nz_ratings_rp_18
            ratingRp16Id -> R.drawable.ic_nz_ratings_rp_16
            ratingRp15Id -> R.drawable.ic_nz_ratings_rp_15
            ratingRp13Id -> R.drawable.ic_nz_ratings_rp_13
            ratingMId -> R.drawable.ic_nz_ratings_m
            ratingPgId -> R.drawable.ic_nz_ratings_pg
            ratingGId -> R.drawable.ic_nz_ratings_g
            ratingRestricted18Id -> R.drawable.ic_nz_ratings_restricted_18
            ratingRestricted16Id -> R.drawable.ic_nz_ratings_restricted_16
            ratingRestricted15Id -> R.drawable.ic_nz_ratings_restricted_15
            ratingRestricted13Id -> R.drawable.ic_nz_ratings_restricted_13
            else -> -1
        }
        // A matched resource id is boxed and returned, while the -1 sentinel becomes null, meaning
        // no icon.
        if (iconRes > 0) {
            return Integer.valueOf(iconRes)
        }
        return null
    }

    companion object {
        /**
         * These are the match keys for getRatingIconResource. Because they are lateinit, reading
         * one before initNzStrings assigns it throws UninitializedPropertyAccessException.
         */
        private lateinit var ratingGId: String
        private lateinit var ratingRestricted18Id: String
        private lateinit var rating18Id: String
        private lateinit var ratingDetailsParamName: String
        private lateinit var rating13Id: String
        private lateinit var rating16Id: String
        private lateinit var idParamName: String
        private lateinit var ratingRp16Id: String
        private lateinit var ratingRestricted16Id: String
        private lateinit var ratingRestricted13Id: String
        private lateinit var ratingRp13Id: String
        private lateinit var ratingRestricted15Id: String
        private lateinit var ratingRp15Id: String
        private lateinit var ratingMId: String
        private lateinit var contextParamName: String
        private lateinit var ratingPgId: String
        private lateinit var ratingRp18Id: String

        /**
         * Caches the 32767-entry key table. It stays null until the first decodeString call builds
         * it, and JvmField exposes it as a plain static field.
         */
        @JvmField
        var decodeKeyTable: CharArray? = null

        /**
         * Runs when the class initializes, so every key is assigned before getRatingIconResource
         * can compare against it.
         */
        init {
            initNzStrings(false)
        }

        // Initializes the decoded string constants.
        @JvmStatic
        fun initNzStrings(reinit: Boolean) {
            // With reinit true, the nested call assigns every field and the assignments below then
            // run a second time.
            if (reinit) {
                initNzStrings(false)
            }
            // Each field takes the value returned by decodeString. The ids used by
            // getRatingIconResource must be set here before any lookup.
            ratingGId = decodeString("")
            ratingRestricted18Id = decodeString("")
            rating18Id = decodeString("")
            ratingDetailsParamName = decodeString("")
            rating13Id = decodeString("")
            rating16Id = decodeString("")
            idParamName = decodeString("")
            ratingRp16Id = decodeString("")
            ratingRestricted16Id = decodeString("")
            ratingRestricted13Id = decodeString("")
            ratingRp13Id = decodeString("")
            ratingRestricted15Id = decodeString("")
            ratingRp15Id = decodeString("")
            ratingMId = decodeString("")
            contextParamName = decodeString("")
            ratingPgId = decodeString("")
            ratingRp18Id = decodeString("")
        }

        // Decodes an obfuscated string by XOR with a lazily built key table.
        @JvmStatic
        public fun decodeString(str: String): String {
            // Builds the table only on the first call; later calls reuse decodeKeyTable.
            var keyTable = decodeKeyTable
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var index = 0
                var seed = 3
                while (index < 32767) {
                    // Each entry mixes the previous seed with the index and is reduced modulo 63.
                    // The operands stay non-negative and small, so every key lies in 0..62 and the
                    // sum cannot overflow.
                    seed = ((seed xor index) + seed + 44) % 63
                    keyTable[index] = seed.toChar()
                    index++
                }
                decodeKeyTable = keyTable
            }
            // The output has the input's length. The input must be at most 32767 characters, the
            // table size, or indexing keyTable throws ArrayIndexOutOfBoundsException.
            val result = CharArray(str.length)
            val chars = str.toCharArray()
            val length = str.length
            for (position in 0 until length) {
                // Character i is XORed with key i. The result array starts as zero chars, so the
                // addition simply stores the XOR value. Because XOR undoes itself, applying
                // decodeString to its own output restores the input.
                result[position] = result[position] + (chars[position].code xor keyTable[position].code)
            }
            return String(result)
        }
    }
}
