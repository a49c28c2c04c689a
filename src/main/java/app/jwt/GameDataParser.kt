/*
 * Maps a decrypted JSON payload to GameData. Three fields come from one nested object and two come
 * from the top level.
 */
package app.jwt

import org.json.JSONObject
import unnamed.StringPoolAlpha
import unnamed.StringPoolDelta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolGamma
import unnamed.StringTable1
import unnamed.StringTable2

class GameDataParser {
    fun parse(json: JSONObject): GameData {
        val game = json.getJSONObject(StringTable2.decodeString(4507))
        val appId = AppId(
            game.getString(StringTable1.decodeName(1300)),
            game.getInt(StringPoolGamma.decodeKey(4509)),
            game.getString(StringPoolEpsilon.decodeKey(695)),
        )
        // This field is required because getString throws JSONException when the key is absent,
        // unlike the name below, which defaults to empty.
        val backtrace = json.getString(StringPoolAlpha.resolveString(4511))
        val name = json.optString(StringPoolDelta.decodeName(4512), "")
        return GameData(appId, name, backtrace)
    }
}
