/*
 * Reads and writes a Node2, whose optional fragment depends on the runtime type name. fromJson
 * first scans for the type-name key and fails without it. It then rewinds the reader and, if the
 * type name satisfies the fragment's possible-types condition, parses the same object again
 * through GameNodeAdapter. writeValue writes the type name and then, only when the fragment
 * exists, lets GameNodeAdapter add its fields to the same object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogLambda
import unnamed.StringCatalogZeta
import unnamed.StringPoolKappa

public object TypenameAdapter3 : Adapter<Node2> {
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolKappa.resolveStringAlt2(0x15DD))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Node2 {
    var __typename: String? = null
    var appIconTreatment: PinotAppIconEntityTreatmentData? = null

    // The name list has one entry, so the loop continues while selectName returns 0 and stops at
    // any other result.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // The type name is mandatory, because the fragment decision below cannot be made without it.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // The fragment is read from the start again only when the type matches
    reader.rewind()
    // The condition is evaluated with the operation's variables and the type name read above. When
    // it does not hold, the fragment stays null and Node2 carries only the type name.
    if (possibleTypes(StringCatalogLambda.resolveAlt3(0x15A8)).evaluate(customScalarAdapters.variables(), __typename)) {
      appIconTreatment = GameNodeAdapter.fromJson(reader, customScalarAdapters)
    }

    return Node2(
        __typename = __typename, pinotAppIconEntityTreatmentFragment = appIconTreatment
    )
  }

  public
      fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Node2
  ) {
    writer.name(StringCatalogZeta.resolveKey(0x15DD))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the current object alongside the type name, not
    // nested under their own key.
    if (value.pinotAppIconEntityTreatmentFragment != null) {
      GameNodeAdapter.toJson(writer, customScalarAdapters, value.pinotAppIconEntityTreatmentFragment)
    }
  }

  public
      override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Node2
  ) {
    TypenameAdapter3.writeValue(writer, customScalarAdapters, value)
  }
}
