/*
 * Holds one data-access trace event and turns it into JSON. The constructor stores all seven
 * values as given. toJSONObject then adds one entry per field to the object returned by the Data
 * superclass, each under a key fetched from a string table.
 */
package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable5;
import unnamed.StringTable7;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogEta;
import unnamed.StringPoolIota;
import unnamed.StringPoolKappa;

public class DataAccessEvent extends Data {
    private DataAccessEventArgs args;
    private Long dur;
    private NetflixTraceCategory cat;
    private String name;
    private TraceEventFormatTypeX ph;
    private NetflixTraceEventTypeDataAccess eventType;
    private Long ts;

    /**
     * Each argument is stored as passed, with no checks, so any may be null; the boxed Long fields
     * keep null distinct from zero.
     */
    public DataAccessEvent(final DataAccessEventArgs args, final Long dur, final NetflixTraceCategory cat, final String name, final TraceEventFormatTypeX ph, final NetflixTraceEventTypeDataAccess eventType, final Long ts) {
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
        // Fields go in through ExtCLUtils helpers, not jsonObject.put: name uses the string
        // helper, every other field the object helper.
        ExtCLUtils.addObjectToJson(jsonObject, StringPoolKappa.lookup(1568), this.args);
        ExtCLUtils.addObjectToJson(jsonObject, StringPoolIota.lookup(4365), this.dur);
        ExtCLUtils.addObjectToJson(jsonObject, StringCatalogEta.resolve(4366), this.cat);
        ExtCLUtils.addStringToJson(jsonObject, StringCatalogAlpha.decode(571), this.name);
        ExtCLUtils.addObjectToJson(jsonObject, StringCatalogZeta.decode(4367), this.ph);
        ExtCLUtils.addObjectToJson(jsonObject, StringTable5.fetch(4368), this.eventType);
        ExtCLUtils.addObjectToJson(jsonObject, StringTable7.decode(4369), this.ts);
        return jsonObject;
    }
}
