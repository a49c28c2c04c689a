/*
 * Result of a decrypted token: an AppId plus a name and backtrace, with one shared parser
 * instance.
 */
package app.jwt

data class GameData(
    @JvmField val appId: AppId,
    val name: String,
    @JvmField val backtrace: String,
) {
    override fun toString(): String =
        "GameData(appId=" + appId + "" + name + ", backtrace=" + backtrace + ")"

    companion object {
        val parser = GameDataParser()
    }
}
