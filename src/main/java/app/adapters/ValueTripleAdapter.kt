/*
 * Maps OnNGPAchievementUnlockSuccess to and from JSON. fromJson matches keys against three names,
 * stores two strings and one untyped value, and then requires all three to be present. toJson
 * writes them back in the same order. unlockedAt goes through AnyAdapter, so its Kotlin type
 * follows the shape of the JSON value rather than a fixed class.
 */
package app.adapters

import app.ngp.OnNGPAchievementUnlockSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0

// Apollo adapter for OnNGPAchievementUnlockSuccess: two required strings and one required value of any type.

object ValueTripleAdapter : Adapter<OnNGPAchievementUnlockSuccess> {
    /**
     * The list order fixes the indexes used below: 0 is achievementName, 1 is idempotentKey and 2
     * is unlockedAt.
     */
    private val SELECTION_NAMES = listOf(
        u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ۆۀۓ`(2391),
        u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`_۱ۉ۹ۋۉۧے`(6129),
        u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_۱ۉ۹ۋۉۧے`(6130)
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnNGPAchievementUnlockSuccess {
        var achievementName: String? = null
        var idempotentKey: String? = null
        var unlockedAt: Any? = null

        while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> idempotentKey = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter accepts any JSON value here, including objects and arrays.
                2 -> unlockedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws NullPointerException for a field that was not read. Because
        // achievementName is checked first, it is the one reported when several fields are
        // missing.
        return OnNGPAchievementUnlockSuccess(
            achievementName = achievementName!!,
            idempotentKey = idempotentKey!!,
            unlockedAt = unlockedAt!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNGPAchievementUnlockSuccess
    
    ) {
        writer.name(_u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`ہۡ۱ۨۥ`(2391))
        StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
        writer.name(_u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`ۆۀۓ`(6129))
        StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
        writer.name(_u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`یۄ۷۵۟ۓ_ے۪ۈۙ`(6130))
        // AnyAdapter writes whatever value unlockedAt holds, so the output shape matches that
        // value's runtime type.
        AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
    }
}
