/*
 * Holds a nullable text value and prints it in the form LocalizedDescription(value=...).
 */
package app.ngp

public data class LocalizedDescription2(
    public val `value`: String?,
) {
    override fun toString(): String = "LocalizedDescription(value=$value)"
}
