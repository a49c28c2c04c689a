package com.netflix.games.player.profiles;

import com.netflix.games.Callback;
import com.netflix.games.NetflixResult;

import java.util.List;
import java.util.Map;

public interface ProfilesApi {
    /** The profile of the current player. */
    NetflixResult<CurrentProfile> getCurrentProfile();

    /** Look up other players' profiles, keyed by player id. */
    void getProfiles(List<String> playerIds, Callback<Map<String, ProfileResult>> callback);

    void resetPreferredLanguage(Callback<String> callback);

    void setPreferredLanguage(String preferredLanguage, Callback<String> callback);
}
