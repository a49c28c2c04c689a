package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable6;
import unnamed.StringTable9;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolTheta;
import unnamed.StringPoolIota;

/**
 * Trace event of the timing type; laid out like SampleEvent and DataAccessEvent, with its own args
 * and event type.
 */
public class TimingEvent extends Data {
    private TimingEventArgs args;
    private Long dur;
    private NetflixTraceCategory cat;
    private String name;
    private TraceEventFormatTypeX ph;
    private NetflixTraceEventTypeTiming eventType;
    private Long ts;

    public TimingEvent(final TimingEventArgs args, final Long dur, final NetflixTraceCategory cat, final String name, final TraceEventFormatTypeX ph, final NetflixTraceEventTypeTiming eventType, final Long ts) {
        super();
        this.args = args;
        this.dur = dur;
        this.cat = cat;
        this.name = name;
        this.ph = ph;
        this.eventType = eventType;
        this.ts = ts;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject jsonObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(jsonObject, StringTable6.fetch(1568), this.args);
        ExtCLUtils.addObjectToJson(jsonObject, StringTable9.decode(4365), this.dur);
        ExtCLUtils.addObjectToJson(jsonObject, StringPoolIota.fetch(4366), this.cat);
        ExtCLUtils.addStringToJson(jsonObject, StringPoolTheta.decode(571), this.name);
        ExtCLUtils.addObjectToJson(jsonObject, StringCatalogTheta.resolve(4367), this.ph);
        ExtCLUtils.addObjectToJson(jsonObject, StringTable9.lookup(4368), this.eventType);
        ExtCLUtils.addObjectToJson(jsonObject, StringCatalogBeta.lookup(4369), this.ts);
        return jsonObject;
    }
}
