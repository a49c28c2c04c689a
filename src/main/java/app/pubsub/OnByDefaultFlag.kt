package app.pubsub

import app.crashreport.StringUtils

/**
 * Same shape as OffByDefaultFlag, but the constructor defaults to true. Instances compare and hash
 * by that flag alone, and the label comes from JsonPayload's decoder at class load.
 */
class OnByDefaultFlag(isOpen: Boolean = true) : ConnectionStatus() {
    private val enabled: Boolean = isOpen

    companion object {
        private lateinit var flagLabel: String

        init {
            initLabels(false)
        }

        @JvmStatic
        fun initLabels(z: Boolean) {
            if (z) {
                initLabels(false)
            }
            flagLabel = JsonPayload.decodeStrings("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The type check is exact, so an OffByDefaultFlag holding true never equals this.
        return if (other !is OnByDefaultFlag) false else enabled == other.enabled
    }

    override fun hashCode(): Int {
        return enabled.hashCode()
    }

    override fun toString(): String {
        // The label, the flag and ')' go to the shared helper, which builds the text.
        return StringUtils.appendFlagAndChar(StringBuilder(flagLabel), enabled, ')')
    }
}
