package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;

/**
 * End of a legacy access token read. The eight arguments pass to ApiEnd unchanged and in the same
 * order.
 */
public class LegacyNetflixAccessTokenGetEnd extends ApiEnd {

    public LegacyNetflixAccessTokenGetEnd(String firstString, Boolean flag, Long firstNumber, String secondString, String thirdString, Long secondNumber, String fourthString, String fifthString) {
        super(firstString, flag, firstNumber, secondString, thirdString, secondNumber, fourthString, fifthString);
        addContextType("game.mobile.LegacyNetflixAccessTokenGetEnd");
    }
}
