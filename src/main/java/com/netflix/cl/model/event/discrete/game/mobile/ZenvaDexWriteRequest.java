/*
 * Builds a gameplay event for one write. The constructor stores the snapshot id, two payload
 * sizes, response code, status, write type and slot id, while the session id goes to
 * GameplayEvent. toJSONObject appends all seven after the base JSON, sending strings through
 * addStringToJson and the other values through addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.ZenvaDexRequestStatus;
import com.netflix.cl.model.game.ZenvaDexWriteType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable7;
import unnamed.StringTable8;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogKappa;
import unnamed.StringPoolEpsilon;

/**
 * One cloud-save write with its status, sizes and response code. ZenvaDexReadRequest has the same
 * fields but uses ZenvaDexReadType.
 */
public class ZenvaDexWriteRequest extends GameplayEvent {

    private String snapshotId;
    /**
     * Both sizes are boxed Doubles, so null is allowed and is passed to the serializer without
     * unboxing.
     */
    private Double rawPayloadSize;
    private String responseCode;
    private Double payloadSize;
    private ZenvaDexRequestStatus eventStatus;
    /**
     * Named eventName, but it holds the ZenvaDexWriteType passed in as zenvaDexType.
     */
    private ZenvaDexWriteType eventName;
    private String slotId;

    public ZenvaDexWriteRequest(
            String snapshotId,
            Double rawPayloadSize,
            String reponseCode,
            Double payloadSize,
            ZenvaDexRequestStatus eventStatus,
            ZenvaDexWriteType zenvaDexType,
            String slotId,
            String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.mobile.ZenvaDexWriteRequest");
        this.snapshotId = snapshotId;
        this.rawPayloadSize = rawPayloadSize;
        // The parameter is spelled reponseCode and feeds the field responseCode; any rename must
        // keep these two in step.
        this.responseCode = reponseCode;
        this.payloadSize = payloadSize;
        this.eventStatus = eventStatus;
        // zenvaDexType is stored under eventName, and it is serialized under the key from lookup
        // number 4575.
        this.eventName = zenvaDexType;
        this.slotId = slotId;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();

        String snapshotId = this.snapshotId;
        // StringCatalogKappa supplies three keys here: 4938 through decodeLabel, and 4939 and 4649
        // through resolveKey.
        ExtCLUtils.addStringToJson(obj, StringCatalogKappa.decodeLabel(4938), snapshotId);

        Double rawPayloadSize = this.rawPayloadSize;
        ExtCLUtils.addObjectToJson(obj, StringCatalogKappa.resolveKey(4939), rawPayloadSize);

        String responseCode = this.responseCode;
        ExtCLUtils.addStringToJson(obj, StringCatalogKappa.resolveKey(4649), responseCode);

        Double payloadSize = this.payloadSize;
        // The lookup numbers match those in ZenvaDexReadRequest field for field, but each is
        // reached through a different lookup class or method than the read event uses.
        ExtCLUtils.addObjectToJson(obj, StringTable7.decodeChunk3(4940), payloadSize);

        ZenvaDexRequestStatus eventStatus = this.eventStatus;
        ExtCLUtils.addObjectToJson(obj, StringPoolEpsilon.decodeLabel(4941), eventStatus);

        ZenvaDexWriteType eventName = this.eventName;
        // eventName uses number 4575 and slotId uses 4942, the same pairing as in the read event.
        ExtCLUtils.addObjectToJson(obj, StringTable8.decodeLabel(4575), eventName);

        String slotId = this.slotId;
        ExtCLUtils.addStringToJson(obj, StringCatalogAlpha.decodeName(4942), slotId);

        return obj;
    }
}
