/*
 * Reads and writes Leaderboard, whose optional OnNgpLeaderboard3 part is filled only when the
 * object's __typename matches a listed type. fromJson makes two passes over the same object. The
 * first pass finds only the type name; then the reader is rewound so TitledAdapter can read the
 * fragment's fields from the start. The reader must therefore support rewind.
 */
package app.adapters

import app.ngp.Leaderboard
import app.ngp.OnNgpLeaderboard3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6ffu6cfu6e2

object ConditionalFragmentAdapter : Adapter<Leaderboard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leaderboard {
        var typename: String? = null
        var onNGPLeaderboard: OnNgpLeaderboard3? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws IllegalStateException with this message when the object has no type-name field,
        // before any rewind happens.
        checkNotNull(typename) { "__typename was not found" }

        // Read the whole object again for the fragment fields
        reader.rewind()
        // evaluate is true when typename is among the possible types given here, with the request
        // variables passed along. Otherwise onNGPLeaderboard stays null.
        if (possibleTypes(u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ۅۋۻ_ێ۴ۑۘۉ`(7287)).evaluate(
                customScalarAdapters.variables(),
                typename
            )
        ) {
            onNGPLeaderboard = TitledAdapter.fromJson(reader, customScalarAdapters)
        }

        return Leaderboard(typename, onNGPLeaderboard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Leaderboard) {
        writer.name(u6ffu6cfu6e2.`_ۡ۳ێ_ېۂ۴`(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object as the type name, not into a nested one.
        // With no fragment, only the type name is written.
        if (value.onNGPLeaderboard != null) {
            TitledAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
        }
    }

    private val FIELD_NAMES = listOf(u6ffu6cfu6e2.`_۱ۉ۹ۋۉۧے`(5597))
}
