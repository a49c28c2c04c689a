/*
 * Converts between JSON and a PinotGamesSdkMenuPage, whose required type name decides whether the
 * nested PinotDefaultGamesSdkPage part is present. Reading makes two passes over one object: the
 * first pulls out only the type name, then after a rewind TypenameFragmentAdapter5 reads the same
 * object when the type condition holds. Writing emits the type name and lets the fragment adapter
 * add its fields to that object.
 */
package app.adapters

import app.ngp.PinotGamesSdkMenuPage
import app.ngp.PinotDefaultGamesSdkPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogLambda
import unnamed.StringCatalogTheta

object NodeAdapter4 : Adapter<PinotGamesSdkMenuPage> {
  private val FIELD_NAMES = listOf(
    StringCatalogTheta.resolveKey1(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkMenuPage {
    var typename: String? = null
    while(true) {
      // selectName gives 0 for the one listed field; any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name is an error rather than a null, because the fragment check below needs
    // it.
    if (typename == null) throw IllegalStateException("__typename was not found".toString())
    // The type name decides whether the fragment applies, so read the object again from the start.
    reader.rewind()
    var onNGPPinotDefaultGamesSdkPage: PinotDefaultGamesSdkPage? = null
    val __condition = StringCatalogLambda.resolveKey2(8173)
    if (possibleTypes(__condition).evaluate(customScalarAdapters.variables(), typename)) {
        onNGPPinotDefaultGamesSdkPage = TypenameFragmentAdapter5.fromJson(reader, customScalarAdapters)
    }
    return PinotGamesSdkMenuPage(
      typename = typename,
      onPinotDefaultGamesSdkPage = onNGPPinotDefaultGamesSdkPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkMenuPage) {
    writer.name(StringCatalogLambda.resolveKey3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.onPinotDefaultGamesSdkPage != null) TypenameFragmentAdapter5.toJson(writer, customScalarAdapters, value.onPinotDefaultGamesSdkPage)
  }
}
