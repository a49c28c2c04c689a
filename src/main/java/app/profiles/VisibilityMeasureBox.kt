package app.profiles

/**
 * The primary profile of an account as [ProfileSelection] shows it: its guid and its name.
 * [decode] hands a (blanked) literal back unchanged.
 */
data class VisibilityMeasureBox(val profileGuid: String?, val profileName: String?) {
    companion object {
        @JvmStatic
        fun decode(value: String): String = value
    }
}
