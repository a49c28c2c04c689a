package com.netflix.mediaclient.ui.common

/** The edge of the screen a popup's margin is measured from. */
internal enum class MarginPosition {
    TOP,
    END;

    companion object {
        /** Returns [value] unchanged. */
        fun decode(value: String): String = value
    }
}
