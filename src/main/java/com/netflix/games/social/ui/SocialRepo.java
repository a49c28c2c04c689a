package com.netflix.games.social.ui;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.model.VisibilitySetting;
import social.MappedListSizeFlow;
import social.MatchCountFlow;

public interface SocialRepo {

    Object getCurrentUser(Continuation cont);

    Object loadStatus(Continuation cont);

    Flow observeProfile(String profileId);

    Flow observeFriends();

    Flow observeBlocked();

    Flow observeNotices();

    Object fetchSettings(Continuation cont);

    Object markRead(Continuation cont);

    Object dismissNotice(Continuation cont);

    Flow observeRequests();

    Flow observeMessages();

    Object getProfile(String handle, Continuation cont);

    Object fetchFriends(Continuation cont);

    Object refreshFriends(Continuation cont);

    Object acceptInvite(String social, Continuation cont);

    Object sendRequest(VisibilitySetting setting, Continuation cont);

    Object follow(String handle, Continuation cont);

    Object removeFriend(String handle, Continuation cont);

    Object blockUser(String handle, Continuation cont);

    Object reportUser(String handle, Continuation cont);

    Object deleteMessage(String handle, Continuation cont);

    Object sendMessage(String text, Continuation cont);

    Object syncContacts(List contacts, Continuation cont);

    MatchCountFlow getMatchCountFlow();

    MappedListSizeFlow getSession();
}
