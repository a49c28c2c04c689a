/*
 * Describes a profile switch as an Apollo mutation whose response is parsed into
 * ProfileSwitchData. Its three constructor values are the only variables and are written by
 * serializeVariables, while rootField and adapter describe the response shape and how to read it.
 * The operation, root field and variable names come from shared string tables looked up by index.
 */
package app.ngp

import app.adapters.ProfileSwitchDataAdapter
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.ArticleSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolBeta
import unnamed.StringTable11
import unnamed.StringTable3

class ProfileSwitchMutation(
  val profileGuid: String,
  val profileAccessPin: String?,
  val gameplaySessionId: String?,
) : Mutation<ProfileSwitchData> {

  /**
   * obj() wraps the data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<ProfileSwitchData> = ProfileSwitchDataAdapter.obj()

  /**
   * Always throws IllegalStateException through error(), so callers must not rely on the document
   * text.
   */
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileSwitchMutation) return false
    if (profileGuid != other.profileGuid) return false
    if (profileAccessPin != other.profileAccessPin) return false
    if (gameplaySessionId != other.gameplaySessionId) return false

    return true
  }

  override fun hashCode(): Int {
    var __result = profileGuid.hashCode()
    __result = 31 * __result + (profileAccessPin?.hashCode() ?: 0)
    __result = 31 * __result + (gameplaySessionId?.hashCode() ?: 0)
    return __result
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = StringPoolBeta.lookup(6081)

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = StringTable11.resolve(1450),
      type = PlainObjectTypeFive.type
    ).selections(ArticleSelections.selections).build()

  /**
   * Writes only name/value pairs, with no begin or end of object, so the writer must already be
   * inside an open JSON object. A null pin or session id is written as JSON null by
   * NullableStringAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(StringPoolBeta.resolve(5120))
    StringAdapter.toJson(writer, customScalarAdapters, profileGuid)

    writer.name(StringPoolBeta.decode(6086))
    NullableStringAdapter.toJson(writer, customScalarAdapters, profileAccessPin)

    writer.name(StringTable3.lookup(4673))
    NullableStringAdapter.toJson(writer, customScalarAdapters, gameplaySessionId)
  }

  override fun toString(): String =
      "ProfileSwitchMutation(profileGuid=$profileGuid, profileAccessPin=$profileAccessPin, gameplaySessionId=$gameplaySessionId)"

  companion object {
    /**
     * This is the fixed value returned by id(); it does not depend on the variables.
     */
    const val OPERATION_ID: String = "a2cf7855-3dcb-46fb-91fc-a8457f45de48"
  }
}
