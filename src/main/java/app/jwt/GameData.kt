package app.jwt

data class GameData(
    val appId: AppId,
    val name: String,
    val backtrace: String,
) {
    override fun toString(): String =
        "GameData(appId=" + appId + "" + name + ", backtrace=" + backtrace + ")"

    companion object {
        val parser = GameDataParser()
    }
}
