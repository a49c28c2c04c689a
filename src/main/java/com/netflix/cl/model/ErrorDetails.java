/*
 * Carries one error's message, code, user-visible flag, stack trace and breadcrumb list, and adds
 * them to the JSON from the Data superclass in toJSONObject.
 */
package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable2;
import unnamed.StringTable11;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogMu;

public class ErrorDetails extends Data {
    private String errorString;
    private String code;
    private Boolean userVisible;
    private String stackTrace;
    private String[] breadcrumbs;

    /**
     * Values are kept as passed; breadcrumbs is the caller's own array, so later changes the
     * caller makes to it show in the next toJSONObject output.
     */
    public ErrorDetails(final String errorString, final String code, final Boolean userVisible, final String stackTrace, final String[] breadcrumbs) {
        this.errorString = errorString;
        this.code = code;
        this.userVisible = userVisible;
        this.stackTrace = stackTrace;
        this.breadcrumbs = breadcrumbs;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject jsonObject = super.toJSONObject();

        ExtCLUtils.addStringToJson(jsonObject, StringCatalogAlpha.decode(4382), this.errorString);
        ExtCLUtils.addStringToJson(jsonObject, StringCatalogZeta.resolve(4380), this.code);
        ExtCLUtils.addObjectToJson(jsonObject, StringCatalogMu.get(4383), this.userVisible);
        ExtCLUtils.addStringToJson(jsonObject, StringTable2.fetch(4384), this.stackTrace);
        // The array goes through the string-array helper, unlike the scalar fields, which use the
        // string or object helpers.
        ExtCLUtils.addStringArrayToJson(jsonObject, StringTable11.resolve(4385), this.breadcrumbs);

        return jsonObject;
    }
}
