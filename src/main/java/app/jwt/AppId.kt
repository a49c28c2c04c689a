/*
 * Value type for the nested identity fields read by GameDataParser.
 */
package app.jwt

data class AppId(
    @JvmField val id: String,
    @JvmField val version: Int,
    @JvmField val key: String,
)
