/*
 * Holds the state of a PIN-code gate: the failure limit, a birth year string, the current
 * validation result and how many attempts have failed. Remaining attempts are computed from the
 * limit and the failure count rather than stored. toString joins the fields with label strings
 * that the companion assigns when it first loads, so those labels exist before any instance can be
 * printed.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation

data class PlayerGateViewState
(
    val maximumGateFailures: Int,
    val birthYear: String,
    val validation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Valid,
    val failedAttempts: Int = 0
)
{
    // Not clamped at zero: a limit of 3 with 5 failures yields -2.
    val remainingAttempts: Int
        get() = maximumGateFailures - failedAttempts

    override fun toString(): String
    {
        return StringBuilder(toStringPrefix).append(maximumGateFailures).append(toStringBirthYearLabel).append(birthYear)
            .append(toStringValidationLabel).append(validation).append(toStringFailedAttemptsLabel).append(failedAttempts)
            .append(')').toString()
    }

    companion object
    {
        private lateinit var birthYearArgName: String
        private lateinit var validationArgName: String
        // These are lateinit, so reading one before initStrings has assigned it throws
        // UninitializedPropertyAccessException.
        private lateinit var toStringPrefix: String
        private lateinit var toStringBirthYearLabel: String
        private lateinit var toStringValidationLabel: String
        private lateinit var toStringFailedAttemptsLabel: String

        init
        {
            initStrings(false)
        }

        // Decodes the class's strings; with repeat set, the decoding runs once more before this pass.
        @JvmStatic
        fun initStrings(repeat: Boolean) {
            if (repeat) {
                initStrings(false)
            }
            validationArgName = PlayerGateDialog.decodeString("")
            toStringPrefix = PlayerGateDialog.decodeString("")
            birthYearArgName = PlayerGateDialog.decodeString("")
            toStringBirthYearLabel = PlayerGateDialog.decodeString("")
            toStringValidationLabel = PlayerGateDialog.decodeString("")
            toStringFailedAttemptsLabel = PlayerGateDialog.decodeString("")
        }
    }
}
