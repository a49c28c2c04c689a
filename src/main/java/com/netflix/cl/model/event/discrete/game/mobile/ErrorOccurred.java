/*
 * Mobile error event holding an ErrorType and an Error value. Unlike the other events here, it
 * extends DiscreteEvent directly, so it neither takes nor serializes a gameplay session id.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.Error;
import com.netflix.cl.model.game.mobile.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable5;
import unnamed.StringPoolBeta;

public class ErrorOccurred extends DiscreteEvent {

    private ErrorType errorType;
    /**
     * Error here is com.netflix.cl.model.game.mobile.Error through the single-type import, which
     * shadows java.lang.Error throughout this file.
     */
    private Error error;

    public ErrorOccurred(
            ErrorType errorType,
            Error error) {
        // The context type comes from StringTable5.decodeValue(4949), not a literal; the same
        // lookup class also supplies the errorType key below.
        addContextType(StringTable5.decodeValue(4949));
        this.errorType = errorType;
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();

        ErrorType errorType = this.errorType;
        ExtCLUtils.addObjectToJson(obj, StringTable5.decodeLabel(4716), errorType);

        Error error = this.error;
        ExtCLUtils.addObjectToJson(obj, StringPoolBeta.decodeKey(1711), error);

        return obj;
    }
}
