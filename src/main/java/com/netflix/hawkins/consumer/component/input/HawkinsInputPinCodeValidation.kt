package com.netflix.hawkins.consumer.component.input

/**
 * Result of PIN code validation.
 *
 * @param message A message describing the validation result.
 */
sealed class HawkinsInputPinCodeValidation(val message: String) {

    /** PIN is valid; carries an empty message. */
    object Valid : HawkinsInputPinCodeValidation("")

    class Invalid(message: String) : HawkinsInputPinCodeValidation(message)

    class Incomplete(message: String) : HawkinsInputPinCodeValidation(message)

    class Unsupported(message: String) : HawkinsInputPinCodeValidation(message)

    /**
     * Gives only the subclass name, such as "Invalid"; the message is left out.
     */
    override fun toString(): String = this::class.java.simpleName
}
