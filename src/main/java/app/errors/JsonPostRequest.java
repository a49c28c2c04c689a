package app.errors;

import com.netflix.mediaclient.Log;

import java.io.UnsupportedEncodingException;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import drmmodel.ProvisionRequest;

public final class JsonPostRequest extends HttpRequestTask {

    public JsonPostRequest(ProvisionRequest config, ResponseCallback callback) {
        super(config, callback);
        Log.debug(logTag2, constructMessage);
    }

    static String bodyKey;
    static String authHeaderName;
    static String logTag2;
    @Override
    public final String getUrl() {
        return this.config.getUrl();
    }

    static String authHeaderValue;
    static String errorMessage;
    static String constructMessage;
    @Override
    public final void prepareRequest(HttpPost request) {
        request.setHeader(authHeaderName, authHeaderValue);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(bodyKey, new String(this.config.getData()));
            StringEntity entity = new StringEntity(jsonObject.toString());
            request.setEntity(entity);
            return;
        } catch(JSONException | UnsupportedEncodingException e) {
            Log.errorFormat(logTag2, errorMessage, e);
            return;
        }

    }

    public static void initStrings2(boolean b) {
        if(b) {
            initStrings2(false);
        }
        constructMessage = XorStringDecoder.decode("");
        authHeaderName = XorStringDecoder.decode("");
        logTag2 = XorStringDecoder.decode("");
        bodyKey = XorStringDecoder.decode("");
        errorMessage = XorStringDecoder.decode("");
        authHeaderValue = XorStringDecoder.decode("");
    }
    static {
        initStrings2(false);
    }
}
