package com.netflix.cl.model.event.discrete.game;

/**
 * The ApiStart event of a friends-list request; it carries only requestId and endpoint.
 */
public class SocialListFriendsStart extends ApiStart
{
    public SocialListFriendsStart(String requestId, String endpoint)
	{
		super(requestId, endpoint);
		
		addContextType(/* game.SocialListFriendsStart */"game.SocialListFriendsStart");
	}
}
