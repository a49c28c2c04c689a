package app.options

/**
 * The option an automation run picks, given in the test params as a number;
 * [app.automation.TestParamsLoader] stores its [value] in preferences.
 */
class OptionValue private constructor(val value: Int) {
    companion object {
        @JvmStatic
        fun fromInt(value: Int): OptionValue = OptionValue(value)
    }
}
