/*
 * Converts between a JSON object and AndroidSdkConfig, which holds three nullable booleans and a
 * nullable list of nullable strings. fromJson stores each recognised key in a local variable and
 * builds the result once the reader has no more keys. toJson writes the four keys back in a fixed
 * order. Neither method opens or closes the enclosing object, so callers wrap this adapter, for
 * example with obj().
 */
package app.adapters

import app.ngp.AndroidSdkConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6edu6cbu6c9_
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

object FlagsAdapter : Adapter<AndroidSdkConfig> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSdkConfig {
        // All four start as null, so a key missing from the input gives null in the result instead
        // of an error.
        var isDeviceIdTokenDisabled: Boolean? = null
        var isSharedLogoutDisabled: Boolean? = null
        var isSsoDisabled: Boolean? = null
        var ssoRevokedAppPackages: List<String?>? = null

        while (true) {
            // selectName returns the position of the next key within RESPONSE_NAMES and skips the
            // value of any key not in the list. It returns -1 once the object has no more members,
            // which reaches the break. If a key repeats, the later value replaces the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isDeviceIdTokenDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> isSharedLogoutDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isSsoDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and each of its elements may be null, so ["a", null] and a plain
                // JSON null are both accepted.
                3 -> ssoRevokedAppPackages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AndroidSdkConfig(
            isDeviceIdTokenDisabled = isDeviceIdTokenDisabled,
            isSharedLogoutDisabled = isSharedLogoutDisabled,
            isSsoDisabled = isSsoDisabled,
            ssoRevokedAppPackages = ssoRevokedAppPackages
        )
    }

    /**
     * Every field is written, nulls included, so a config with only isSsoDisabled set still
     * produces four keys, three of them JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSdkConfig) {
        writer.name(_u6e1u6d8u6e4u6c3u6ec.`ۆۀۓ`(8103))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeviceIdTokenDisabled)
        writer.name(u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ہۡ۱ۨۥ`(8104))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSharedLogoutDisabled)
        writer.name(_u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`ہۡ۱ۨۥ`(8105))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSsoDisabled)
        writer.name(_u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`_۱ۉ۹ۋۉۧے`(8106))
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.ssoRevokedAppPackages)
    }


    private val RESPONSE_NAMES = listOf(
        u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_ۡ۳ێ_ېۂ۴`(8103),
        u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8104),
        u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`_۱ۉ۹ۋۉۧے`(8105),
        _u6edu6cbu6c9_.`_ۡ۳ێ_ېۂ۴`(8106)
    )
}
