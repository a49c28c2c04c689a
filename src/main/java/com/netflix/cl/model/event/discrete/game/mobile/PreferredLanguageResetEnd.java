package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;

/**
 * End of the preferred-language reset call. The eight arguments pass to ApiEnd unchanged and in
 * the same order.
 */
public class PreferredLanguageResetEnd extends ApiEnd {

    public PreferredLanguageResetEnd(String firstString, Boolean flag, Long firstNumber, String secondString, String thirdString, Long secondNumber, String fourthString, String fifthString) {
        super(firstString, flag, firstNumber, secondString, thirdString, secondNumber, fourthString, fifthString);
        addContextType("game.mobile.PreferredLanguageResetEnd");
    }
}
