package app.text

/**
 * Base of classes and companions that log under one fixed tag.
 */
open class LogTagProvider(private val tag: String) {
    @get:JvmName("logTag")
    val logTag: String
        get() = tag

    fun getLogTag(): String = tag
}
