/*
 * Reads and writes OnNGPCurrentPlayer2, an object with a required string id and a required list of
 * invitation objects. fromJson loops over names until selectName gives no listed index, filling
 * each local from its slot. The list elements are decoded by AnyAndObjectAdapter through the obj()
 * and list() wrappers. toJson writes the same two values in a fixed order.
 */
package app.adapters

import app.ngp.AnyAndObject4
import app.ngp.OnNGPCurrentPlayer2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogIota
import unnamed.StringCatalogLambda
import unnamed.StringCatalogNu
import unnamed.StringCatalogZeta

/**
 * Adapter for OnNGPCurrentPlayer result object
 */
object StringAndListAdapter : Adapter<OnNGPCurrentPlayer2> {

    private val RESPONSE_NAMES = listOf(
        StringCatalogZeta.text(1300),
        StringCatalogLambda.resolve(6321),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPCurrentPlayer2 {
        var id: String? = null
        var friendshipReceivedInvitations: List<AnyAndObject4>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> friendshipReceivedInvitations = AnyAndObjectAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. If either key never appeared, the !! throws
        // NullPointerException, so a response missing the id or the invitation list fails the
        // whole parse instead of producing a partial object.
        return OnNGPCurrentPlayer2(id!!, friendshipReceivedInvitations!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPCurrentPlayer2) {
        writer.name(StringCatalogIota.lookup(1300))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(StringCatalogNu.resolve(6321))
        AnyAndObjectAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendshipReceivedInvitations)
    }
}
