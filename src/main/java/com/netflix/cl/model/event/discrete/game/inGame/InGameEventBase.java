/*
 * Abstract base for in-game discrete events. The constructor records a game id, gameplay session
 * id, appliance container id, a timestamp in microseconds and an appliance uuid. toJSONObject
 * layers these five values onto the JSON produced by DiscreteEvent, so a subclass that calls
 * super.toJSONObject() gets them before adding its own fields.
 */
package com.netflix.cl.model.event.discrete.game.inGame;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable3;
import unnamed.StringCatalogDelta;
import unnamed.StringPoolEta;
import unnamed.StringPoolIota;
import unnamed.StringTable7;
import unnamed.StringPoolKappa;

public abstract class InGameEventBase extends DiscreteEvent {

    private Long gameId;
    private String gameplaySessionId;
    private String gameApplianceContainerId;
    private Long monoTimeUs;
    private String gameApplianceUuid;

    public InGameEventBase(
            Long gameId,
            String gameplaySessionId,
            String gameApplianceContainerId,
            Long monoTimeUs,
            String gameApplianceUuid) {
        // The context type is taken from StringPoolEta.decodeValue(4900) rather than a literal,
        // and is added only after DiscreteEvent's constructor has finished.
        addContextType(StringPoolEta.decodeValue(4900));
        this.gameId = gameId;
        this.gameplaySessionId = gameplaySessionId;
        this.gameApplianceContainerId = gameApplianceContainerId;
        this.monoTimeUs = monoTimeUs;
        this.gameApplianceUuid = gameApplianceUuid;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();

        Long gameId = this.gameId;
        // gameId and monoTimeUs are boxed Longs passed as objects, so a null reaches ExtCLUtils
        // unchanged and no unboxing can throw here.
        ExtCLUtils.addObjectToJson(obj, StringTable3.decodeLabel(4901), gameId);

        String gameplaySessionId = this.gameplaySessionId;
        // String fields go through addStringToJson while the Long fields use addObjectToJson. The
        // session id key uses lookup number 4673, outside the 4901–4904 run used for the other
        // keys.
        ExtCLUtils.addStringToJson(obj, StringPoolIota.resolveString(4673), gameplaySessionId);

        String gameApplianceContainerId = this.gameApplianceContainerId;
        ExtCLUtils.addStringToJson(obj, StringCatalogDelta.decodeLabel(4902), gameApplianceContainerId);

        Long monoTimeUs = this.monoTimeUs;
        ExtCLUtils.addObjectToJson(obj, StringTable7.decodeChunk3(4903), monoTimeUs);

        String gameApplianceUuid = this.gameApplianceUuid;
        ExtCLUtils.addStringToJson(obj, StringPoolKappa.resolveString(4904), gameApplianceUuid);

        return obj;
    }
}
