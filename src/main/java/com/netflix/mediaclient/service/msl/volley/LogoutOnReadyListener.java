/*
 * Requests an MSL logout once the user agent is ready, only if the user is logged in, and logs
 * each outcome; a failed agent start only logs. The log tag and messages are static fields set at
 * class load through decodeString, which builds its shared key table on first use.
 */
package com.netflix.mediaclient.service.msl.volley;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.service.AgentReadyListener;
import com.netflix.mediaclient.service.user.UserAgent;

class LogoutOnReadyListener implements AgentReadyListener {
    /**
     * Built by the first decodeString call and reused after that; each entry is 0 to 62 because of
     * the modulo 63.
     */
    public static char[] xorKeys;

    static String loggedInMessage;

    static String agentFailedMessage;

    static String notLoggedInMessage;

    static String logTag;

    static String checkLoginMessage;

    final MSLVolleyRequest request;

    public LogoutOnReadyListener(MSLVolleyRequest mSLVolleyRequest) {
        this.request = mSLVolleyRequest;
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        loggedInMessage = decodeString("");
        agentFailedMessage = decodeString("");
        notLoggedInMessage = decodeString("");
        logTag = decodeString("");
        checkLoginMessage = decodeString("");
    }

    public void logoutIfLoggedIn(UserAgent output) {
        MSLVolleyRequest mSLVolleyRequest = this.request;
        String str = checkLoginMessage;
        Log.d(logTag, str);
        // Both the login check and the logout use the request's userAgent.
        if (!mSLVolleyRequest.userAgent.isUserLoggedIn()) {
            Log.w(logTag, notLoggedInMessage);
            return;
        }
        Log.d(logTag, loggedInMessage);
        mSLVolleyRequest.userAgent.requestMslLogout();
    }

    @Override
    public void onReady(Agent agent) {
        // An agent that is not a UserAgent makes this cast throw ClassCastException.
        logoutIfLoggedIn((UserAgent) agent);
    }

    @Override
    public void onFailed() {
        Log.d(logTag, agentFailedMessage);
    }

    // XOR-decodes a string against a lazily generated key table
    public static String decodeString(String encString) {
        String str = encString;
        if (xorKeys == null) {
            xorKeys = new char[32767];
            int i = 3;
            for (int i2 = 0; i2 < 32767; i2++) {
                i = (i + (i ^ i2) + 49) % 63;
                xorKeys[i2] = (char) i;
            }
        }
        char[] cArr = new char[str.length()];
        char[] toCharArray = encString.toCharArray();
        for (int i3 = 0; i3 < encString.length(); i3++) {
            // cArr starts as zeros, so the sum is just the XOR; input over 32767 chars would run
            // past the key table.
            cArr[i3] = (char) (cArr[i3] + (toCharArray[i3] ^ xorKeys[i3]));
        }
        return new String(cArr);
    }

    static {
        // Runs once at class load, before any logging needs the strings.
        initStrings(false);
    }
}
