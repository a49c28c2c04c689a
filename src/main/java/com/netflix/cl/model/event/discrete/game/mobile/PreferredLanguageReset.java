package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiStart;

/**
 * Start of a preferred-language reset call. It carries only the ApiStart fields.
 */
public class PreferredLanguageReset extends ApiStart {

    public PreferredLanguageReset(String firstString, String secondString) {
        super(firstString, secondString);
        addContextType("game.mobile.PreferredLanguageReset");
    }
}
