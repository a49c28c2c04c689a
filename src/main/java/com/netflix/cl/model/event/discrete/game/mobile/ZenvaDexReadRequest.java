/*
 * Builds a gameplay event for one read. The constructor stores the snapshot id, two payload sizes,
 * response code, status, read type and slot id, while the session id goes to GameplayEvent.
 * toJSONObject appends all seven after the base JSON, sending strings through addStringToJson and
 * the other values through addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.ZenvaDexReadType;
import com.netflix.cl.model.game.ZenvaDexRequestStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable6;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;
import unnamed.StringPoolZeta;
import unnamed.StringPoolEta;
import unnamed.StringPoolTheta;

/**
 * One cloud-save read with its status, sizes and response code. ZenvaDexWriteRequest has the same
 * fields but uses ZenvaDexWriteType.
 */
public class ZenvaDexReadRequest extends GameplayEvent {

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
     * Named eventName, but it holds the ZenvaDexReadType passed in as zenvaDexType.
     */
    private ZenvaDexReadType eventName;
    private String slotId;

    public ZenvaDexReadRequest(
            String snapshotId,
            Double rawPayloadSize,
            String reponseCode,
            Double payloadSize,
            ZenvaDexRequestStatus eventStatus,
            ZenvaDexReadType zenvaDexType,
            String slotId,
            String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.mobile.ZenvaDexReadRequest");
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
        ExtCLUtils.addStringToJson(obj, StringTable6.decodeKey(4938), snapshotId);

        Double rawPayloadSize = this.rawPayloadSize;
        // StringPoolTheta.resolveString supplies two keys, 4939 for rawPayloadSize and 4942 for
        // slotId, while every other field uses its own lookup class.
        ExtCLUtils.addObjectToJson(obj, StringPoolTheta.resolveString(4939), rawPayloadSize);

        String responseCode = this.responseCode;
        ExtCLUtils.addStringToJson(obj, StringPoolZeta.decodeValue(4649), responseCode);

        Double payloadSize = this.payloadSize;
        ExtCLUtils.addObjectToJson(obj, StringCatalogNu.decodeField(4940), payloadSize);

        ZenvaDexRequestStatus eventStatus = this.eventStatus;
        ExtCLUtils.addObjectToJson(obj, StringCatalogMu.decodeName(4941), eventStatus);

        ZenvaDexReadType eventName = this.eventName;
        // Two lookup numbers fall outside the 4938–4942 run: 4575 for eventName and 4649 for
        // responseCode. ZenvaDexWriteRequest passes these same numbers in the same field order.
        ExtCLUtils.addObjectToJson(obj, StringPoolEta.decodeLabel(4575), eventName);

        String slotId = this.slotId;
        ExtCLUtils.addStringToJson(obj, StringPoolTheta.resolveString(4942), slotId);

        return obj;
    }
}
