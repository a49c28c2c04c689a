/*
 * Holds gate rules, a threshold and an age gate as an immutable data class, and builds its text
 * form from separators kept in the companion.
 */
package com.netflix.mediaclient.service.config

data class PlayerGateConfig(val rules: List<*>,
                            val threshold: Int,
                            val ageGate: PlayerAgeGate)
{
    /**
     * For example, rules [a] and threshold 3 give the prefix, then [a], the first separator, 3,
     * the second separator, the age gate's own text and ')'. The fields are read at call time,
     * after the companion init has set them.
     */
    override fun toString(): String =
        StringBuilder(toStringPrefix).append(rules).append(fieldSeparatorOne).append(threshold)
            .append(fieldSeparatorTwo).append(ageGate).append(')').toString()

    companion object
    {
        internal lateinit var fieldSeparatorOne: String

        internal lateinit var fieldSeparatorTwo: String

        internal lateinit var ageGateParamName: String

        internal lateinit var toStringPrefix: String

        internal lateinit var rulesParamName: String

        init
        {
            loadStrings(false)
        }

        // Decodes the string constants used by this class.
        @JvmStatic
        fun loadStrings(reload: Boolean)
        {
            if (reload)
                loadStrings(false)

            fieldSeparatorOne = PlayerGateLocation.decode("")
            fieldSeparatorTwo = PlayerGateLocation.decode("")
            ageGateParamName = PlayerGateLocation.decode("")
            toStringPrefix = PlayerGateLocation.decode("")
            rulesParamName = PlayerGateLocation.decode("")
        }
    }
}
