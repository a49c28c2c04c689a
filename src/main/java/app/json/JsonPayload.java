/*
 * Wraps an optional JSON object and renders it as a prefix followed by a one-key JSON object that
 * holds the payload. Its text constants are assigned when the class loads.
 */
package app.json;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {

    static String tag;
    static String message;
    static String prefix;
    static String keyName;
    public JSONObject payload;

    /**
     * When called with true, it first runs itself with false and then assigns every field again,
     * so both paths leave the same values.
     */
    public static void initStrings(boolean _init) {
        if (_init) {
            JsonPayload.initStrings(false);
        }
        prefix = ContextStringDecoder.decryptString("");
        keyName = ContextStringDecoder.decryptString("");
        tag = ContextStringDecoder.decryptString("");
        message = ContextStringDecoder.decryptString("");
    }

    public JsonPayload(String _jsonString) throws JSONException {

        // Empty input leaves payload null instead of failing. Any other text must parse as JSON,
        // or the constructor throws JSONException.
        if (StringUtils.isEmpty(_jsonString)) {
            return;
        }
        this.payload = new JSONObject(_jsonString);
    }

    @Override
    public final String toString() {
        String str = prefix;
        try {
            StringBuilder strBuilder = new StringBuilder(str);

            JSONObject json = new JSONObject();
            json.put(keyName, this.payload);

            strBuilder.append(json.toString());

            return strBuilder.toString();
        } catch (Throwable th) {
            Log.error(tag, message, th);

            return null;
        }
    }

    static {
        JsonPayload.initStrings(false);
    }
}
