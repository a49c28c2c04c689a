/*
 * Maps HomePageData to and from a JSON object with two optional fields: a home page object and a
 * list of Item objects. Each field's adapter composes wrappers around TypenameOptionalAdapter and
 * ItemAdapter: obj for a nested object, list for a JSON array and nullable to accept JSON null.
 * fromJson stores whichever fields appear and returns them even when absent. toJson always writes
 * both fields in list order.
 */
package app.adapters

import app.ngp.HomePageData
import app.ngp.Item
import app.ngp.PinotGamesSdkHomePage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogLambda
import unnamed.StringPoolBeta
import unnamed.StringTable10

/**
 * Result adapter for HomePageData.
 */
object ResultAdapter : Adapter<HomePageData> {
    /**
     * Order matters here: index 0 feeds pinotGamesSdkHomePage and index 1 feeds globalAssets in
     * fromJson.
     */
    private val FIELD_NAMES = listOf(
        StringPoolBeta.decodeString(8038),
        StringCatalogLambda.decodeKey(8039)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePageData {
        var pinotGamesSdkHomePage: PinotGamesSdkHomePage? = null
        var globalAssets: List<Item>? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers this nested object before TypenameOptionalAdapter reads it,
                // whereas ItemAdapter below is wrapped with obj() and no buffering.
                0 -> pinotGamesSdkHomePage = TypenameOptionalAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // nullable sits outside list, so the whole array may be null, while each element
                // is read by ItemAdapter as an object.
                1 -> globalAssets = ItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return HomePageData(pinotGamesSdkHomePage, globalAssets)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePageData) {
        val fieldName0 = StringCatalogAlpha.resolveKey(8038)
        writer.name(fieldName0)
        // A null home page is written as a JSON null rather than being skipped.
        TypenameOptionalAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotGamesSdkHomePage)

        val fieldName1 = StringTable10.decodeEntry(8039)
        writer.name(fieldName1)
        ItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.globalAssets)
    }
}
