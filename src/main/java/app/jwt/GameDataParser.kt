package app.jwt

import org.json.JSONObject

class GameDataParser {
    fun parse(json: JSONObject): GameData {
        val game = json.getJSONObject(StringTable2.decodeString(4507))
        val appId = AppId(
            game.getString(StringTable1.decodeName(1300)),
            game.getInt(StringPoolGamma.decodeKey(4509)),
            game.getString(StringPoolEpsilon.decodeKey(695)),
        )
        val backtrace = json.getString(StringPoolAlpha.resolveString(4511))
        val name = json.optString(StringPoolDelta.decodeName(4512), "")
        return GameData(appId, name, backtrace)
    }
}
