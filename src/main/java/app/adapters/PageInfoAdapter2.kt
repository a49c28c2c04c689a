/*
 * Maps a JSON object to RecaptchaConfiguration and back, with a string siteKey and an integer
 * timeoutMs. fromJson loops over the object's names and routes each one by its index in
 * RESPONSE_NAMES. toJson writes the two fields through writeValue, which neither opens nor closes
 * an object itself.
 */
package app.adapters

import app.ngp.RecaptchaConfiguration
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolTheta
import unnamed.StringVaultBeta
import unnamed.StringVaultDelta

object PageInfoAdapter2 : Adapter<RecaptchaConfiguration> {
    private val RESPONSE_NAMES = listOf<String>(
        StringPoolTheta.decode(6783),
        StringPoolTheta.decode(8697),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.RecaptchaConfiguration {
      var siteKey: String? = null
      var timeoutMs: Int? = null
      // The loop ends when selectName returns -1 after the last name; keys that are not in
      // RESPONSE_NAMES are skipped rather than causing a failure.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> siteKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> timeoutMs = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are mandatory, so a payload lacking either key makes !! throw
      // NullPointerException instead of returning a partial configuration.
      return app.ngp.RecaptchaConfiguration(
        siteKey = siteKey!!,
        timeoutMs = timeoutMs!!
      )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.RecaptchaConfiguration) {
      // Field names are written in a fixed order, siteKey then timeoutMs, whatever order they were
      // read in.
      writer.name(StringVaultBeta.lookup(6783))
      StringAdapter.toJson(writer, customScalarAdapters, value.siteKey)
      writer.name(StringVaultDelta.decode(8697))
      IntAdapter.toJson(writer, customScalarAdapters, value.timeoutMs)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.ngp.RecaptchaConfiguration,
    ) {
      this.writeValue(writer, customScalarAdapters, value)
    }
  }
