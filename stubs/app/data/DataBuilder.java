// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.data;

import java.util.LinkedHashMap;
import java.util.Map;

import json.ArrayNode;
import json.JsonReader2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The layer's JSON object: named values, nested objects ({@link DataBuilder}) and arrays ({@link ArrayNode}). */
public class DataBuilder {
    public final Map<String, Object> map = new LinkedHashMap<>();

    public DataBuilder() {
    }

    public DataBuilder(Map<?, ?> values) {
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            map.put(String.valueOf(entry.getKey()), entry.getValue());
        }
    }

    public DataBuilder(JsonReader2 reader) {
        try {
            JSONObject json = new JSONObject(reader.text);
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(json.get(key)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return new DataBuilder(new JsonReader2(value.toString()));
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayNode node = new ArrayNode();
            for (int i = 0; i < array.length(); i++) {
                node.items.add(fromJson(array.get(i)));
            }
            return node;
        }
        return value;
    }

    public DataBuilder put(Object value, String key) {
        map.put(key, value);
        return this;
    }

    public DataBuilder set(Object value, String key) {
        return put(value, key);
    }

    /** The encoder format the object is shown in; JSON text is the only one here. */
    public int format;

    public void setFormat(int format) {
        this.format = format;
    }

    public DataBuilder getChild(String key) {
        return (DataBuilder) map.get(key);
    }

    public ArrayNode getArray(String key) {
        return (ArrayNode) map.get(key);
    }

    public int getInt(String key) {
        return ((Number) required(key)).intValue();
    }

    public long getLong(String key) {
        return ((Number) required(key)).longValue();
    }

    public String getText(String key) {
        return String.valueOf(required(key));
    }

    public String getString(String key) throws com.netflix.msl.io.MslEncoderException {
        Object value = map.get(key);
        if (value == null) {
            throw new com.netflix.msl.io.MslEncoderException(key);
        }
        return String.valueOf(value);
    }

    public String getString(String key, String fallback) {
        Object value = map.get(key);
        return value == null ? fallback : String.valueOf(value);
    }

    private Object required(String key) {
        Object value = map.get(key);
        if (value == null) {
            throw new IllegalArgumentException(key);
        }
        return value;
    }

    Object toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                json.put(entry.getKey(), toJson(entry.getValue()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    static Object toJson(Object value) {
        if (value instanceof DataBuilder) {
            return ((DataBuilder) value).toJson();
        }
        if (value instanceof ArrayNode) {
            JSONArray array = new JSONArray();
            for (Object item : ((ArrayNode) value).items) {
                array.put(toJson(item));
            }
            return array;
        }
        return value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
