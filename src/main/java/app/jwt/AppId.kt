package app.jwt

data class AppId(
    val id: String,
    val version: Int,
    val key: String,
)
