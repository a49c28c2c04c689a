package com.netflix.cl.model.event.discrete.game;

/**
 * The ApiEnd event of presenting the social action sheet. All eight result arguments go to ApiEnd
 * unchanged.
 */
public class SocialPresentActionSheetEnd extends ApiEnd
{
    public SocialPresentActionSheetEnd(String traceId, Boolean wasCached, Long attemptNbr, String responseCode, String responseString, Long durationMs, String transactionUuid, String gameplaySessionId)
	{
		super(traceId, wasCached, attemptNbr, responseCode, responseString, durationMs, transactionUuid, gameplaySessionId);
		
		addContextType(/* game.SocialPresentActionSheetEnd */"game.SocialPresentActionSheetEnd");
	}
}
