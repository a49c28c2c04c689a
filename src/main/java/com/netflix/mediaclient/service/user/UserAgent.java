package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository;
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery;

import app.user.UserAgent2;

/**
 * The agent that holds the signed-in account and its profiles: sign-in, sign-out, profile
 * selection and the listeners told of those changes. {@link UserAgentImpl} implements it.
 */
public interface UserAgent extends Agent, UserAgent2 {

    /** The GraphQL client of the signed-in account (the agents' shared one). */
    GraphQLRepository getGraphQLRepository();

    /** Where the account and its current profile stand. */
    enum UserState {
        /** No current profile (no one signed in). */
        NO_PROFILE,
        /** A current profile that is PIN-locked or lacks its gamer ids. */
        NOT_READY,
        /** A current profile ready to play. */
        READY
    }

    /** Why a sign-out happened. */
    enum LogoutReason {
        USER_LOGOUT,
        USER_INITIATED,
        MSL_LOGOUT,
        SHARED_LOGOUT,
        FROM_SHARED_STORE,
        ACCESS_REVOKED,
        INVALID_STATE,
        ForceLogout,
        c;

        /** How the sign-out is named in logs. */
        public String description() {
            return name();
        }
    }

    /** Answer of {@link #getNgpLoginConfiguration}. */
    interface NgpLoginConfigCallback {
        void onLoginConfigFail(Status status);

        void onLoginConfigSuccess(NgpLoginConfigurationQuery.Data response);
    }

    void addListener(UserStatusListener listener);

    void removeListener(UserStatusListener listener);

    UserProfile[] getAllProfiles();

    String getCurrentAppLanguage();

    String getCurrentPlayerId();

    UserProfile getCurrentProfile();

    String getCurrentProfileGuid();

    MSLUserCredentialRegistry getMSLUserCredentialRegistry();

    MSLUserCredentialRegistry getMSLUserCredentialRegistry(String userId);

    void getNgpLoginConfiguration(NgpLoginConfigCallback callback);

    UserState getUserState();

    boolean isCurrentProfileActivated();

    boolean isProfileReadyToUse();

    boolean isUserLoggedIn();

    void loginUser(LoginParams params, UserAgentCallback callback);

    void logoutUser(UserAgentCallback callback);

    void onGamerAccessTokenRenewed(String token);

    boolean oneTimeDeleteUserData();

    void refreshProfiles(RefreshAccountWorkflow$RefreshAccountCallback callback);

    void requestMslLogout();

    void requestNgpAccessLogout(LogoutReason reason, UserAgentCallback callback);

    void requestSharedLogout();

    void selectProfile(String profileGuid, String pin, UserAgentCallback callback);

    void setPreferredLanguage(String language);

    boolean shouldShowProfileGateOrMenu();
}
