/*
 * Converts OnNGPAccess to and from a JSON object with three fields: a nullable double, an optional
 * nested object handled by NameOnlyAdapter3, and a required nested object handled by
 * TypedFragmentsAdapter2. Reading stores each field in a local as its name comes up, in any order,
 * and builds the result once selectName reports something other than an index into fieldNames.
 * Writing always emits the three fields in fieldNames order.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.LimitsData
import app.ngp.OnNGPAccess
import app.ngp.RenewedAccessToken
import unnamed.StringCatalogBeta
import unnamed.StringCatalogDelta
import unnamed.StringCatalogLambda
import unnamed.StringCatalogTheta
import unnamed.StringPoolBeta
import unnamed.StringPoolEpsilon

// Adapter for OnNGPAccess
internal object MeasureAdapter : Adapter<OnNGPAccess> {
  private val fieldNames = listOf(
    StringCatalogLambda.resolveKey6(8690),
    StringCatalogDelta.resolveKey(8691),
    StringPoolEpsilon.resolveString2(5951),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPAccess {
    var ngpTokenExpirationEpoch: Double? = null
    var renewedAccessToken: RenewedAccessToken? = null
    var limits: LimitsData? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 ->
          ngpTokenExpirationEpoch = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 ->
          renewedAccessToken = NameOnlyAdapter3.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        2 ->
          limits = TypedFragmentsAdapter2.obj(true)
                .fromJson(reader, customScalarAdapters)
        else -> {
          // Only limits is required here: if its field never appeared, limits is still null and
          // the !! throws NullPointerException, while the other two fields simply stay null.
          return OnNGPAccess(
            ngpTokenExpirationEpoch = ngpTokenExpirationEpoch,
            renewedAccessToken = renewedAccessToken,
            limits = limits!!,
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPAccess) {
    writer.name(StringCatalogTheta.resolveKey6(8690))
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ngpTokenExpirationEpoch)
    writer.name(StringPoolBeta.resolveString1(8691))
    NameOnlyAdapter3.obj().nullable()
                .toJson(writer, customScalarAdapters, value.renewedAccessToken)

    writer.name(StringCatalogBeta.resolveKey6(5951))
    // Unlike the first two fields, limits is written without a nullable wrapper, because
    // OnNGPAccess holds it as a non-null LimitsData.
    TypedFragmentsAdapter2.obj(true)
            .toJson(writer, customScalarAdapters, value.limits)

  }
}
