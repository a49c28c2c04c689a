/*
 * Holds one nullable string, fullHandle, and equality depends only on it.
 */
package app.model3

data class Handle(val fullHandle: String?)
