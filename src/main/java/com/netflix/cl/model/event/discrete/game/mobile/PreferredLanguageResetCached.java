package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiRequestCached;

/**
 * Variant for a reset request that was queued instead of sent. It carries only the
 * ApiRequestCached fields.
 */
public class PreferredLanguageResetCached extends ApiRequestCached {

    public PreferredLanguageResetCached(String firstString, String secondString) {
        super(firstString, secondString);
        addContextType("game.mobile.PreferredLanguageResetCached");
    }
}
