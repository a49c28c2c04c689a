/*
 * Holds one country's id, dialing prefix and display name, with Gson field names for JSON and
 * Serializable so it can travel in a Bundle. Equality and hashing use all three fields, so two
 * entries are equal only when id, code and name all match.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PhoneCode (
    @SerializedName("id") val id: String,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
) : Serializable {

    val formattedCountryCode: String
        get() {
            return if (code.contains("")) code else "$code"
        }

    companion object {
        private const val toStringPrefix: String = ""
        private const val toStringIdSeparator = ""
        private const val toStringCodeSeparator = ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneCode) return false
        if (id != other.id) return false
        if (code != other.code) return false
        if (name != other.name) return false
        return true
    }

    /**
     * Standard 31-multiplier combination over the same three fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "$toStringPrefix$id$toStringIdSeparator$code$toStringCodeSeparator$name)"
    }
}
