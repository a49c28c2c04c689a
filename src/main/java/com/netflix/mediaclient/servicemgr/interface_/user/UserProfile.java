/*
 * Gives access to one profile of the signed-in account: identity, flags, language and avatar. The
 * game fields, handle, UCID and handle configuration each have a setter, so holders can update
 * them in place.
 */
package com.netflix.mediaclient.servicemgr.interface_.user;

/**
 * A profile of the signed-in account, as the user agent keeps it
 * (implemented by {@code com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl}).
 */
public interface UserProfile {
    String getProfileGuid();

    String getProfileName();

    String getGamerProfileId();

    void setGamerProfileId(String gamerProfileId);

    String getGamerAccessToken();

    void setGamerAccessToken(String gamerAccessToken);

    String getGamePreferredLanguage();

    void setGamePreferredLanguage(String gamePreferredLanguage);

    String getGameDefaultLanguage();

    void setGameDefaultLanguage(String gameDefaultLanguage);

    /**
     * The flag getters have no setters here, so these values stay as the implementation supplies
     * them.
     */
    boolean isPrimaryProfile();

    boolean isProfilePinLocked();

    boolean isKidsProfile();

    String getPrimaryLanguage();

    String getAvatarUrl();

    String getFullHandle();

    void setFullHandle(String fullHandle);

    String getUcid();

    void setUcid(String ucid);

    HandleConfiguration getHandleConfiguration();

    void setHandleConfiguration(HandleConfiguration handleConfiguration);
}
