/*
 * Turns a list of string maps into PhoneCode objects, one per map, in input order.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import java.io.Serializable

class PhoneCodesData(phoneCodeData: List<Map<String, String>>) : Serializable {
    companion object {
        private const val nameKey = ""
        private const val codeKey = ""
        private const val idKey = ""
    }

    /**
     * A missing key gives an empty field instead of an error.
     */
    val phoneCodes: List<PhoneCode> = phoneCodeData.map { map ->
        PhoneCode(
            map[idKey] ?: "",
            map[codeKey] ?: "",
            map[nameKey] ?: ""
        )
    }

}
