/*
 * Reads and writes an ItemFragment as a JSON object with a single field that holds an Account2.
 * The nested object goes through TypenameNodeAdapter, wrapped with obj(true). fromJson loops over
 * names until the reader reports no more matches, then builds the fragment. toJson emits only that
 * field name and its value, without opening or closing the enclosing object.
 */
package app.adapters

import app.ngp.Account2
import app.ngp.ItemFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogTheta
import unnamed.StringPoolBeta

/**
 * Item holder adapter for ItemFragment.
 */
object ItemHolderAdapter2 : Adapter<ItemFragment> {
    /**
     * Names are matched by position, and index 0 selects the account branch in fromJson.
     */
    private val FIELD_NAMES = listOf(StringCatalogTheta.resolveKey(800))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemFragment {
        var account: Account2? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> account = TypenameNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws if the account field never appeared, because the loop leaves account null in that
        // case.
        return ItemFragment(account!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemFragment) {
        val fieldName = StringPoolBeta.lookupString(800)
        writer.name(fieldName)
        TypenameNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
    }
}
