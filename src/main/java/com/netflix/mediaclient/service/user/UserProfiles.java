/*
 * Static helpers for the signed-in user's data: reading the saved user guid, saving a profile list
 * to SharedPrefs as a JSON array, and parsing such an array back into UserProfileImpl objects.
 * notifyLoginComplete delivers a login result to a callback on a Handler's thread. needsHandle
 * tells whether a profile still lacks a required handle.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl;
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.mediaclient.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class UserProfiles {
    static String logTag;
    static String parseErrorPrefix;
    static String parseLogPrefix;
    static String profileLogPrefix;
    static String profilesKey;
    static String profilesLogPrefix;
    static String userGuidKey;

    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        parseLogPrefix = CachedUserRegistry.decryptString("");
        profileLogPrefix = CachedUserRegistry.decryptString("");
        parseErrorPrefix = CachedUserRegistry.decryptString("");
        profilesLogPrefix = CachedUserRegistry.decryptString("");
        profilesKey = CachedUserRegistry.decryptString("");
        userGuidKey = CachedUserRegistry.decryptString("");
        logTag = CachedUserRegistry.decryptString("");
    }

    public static String loadUserGuid(Context context) {
        // Returns null when no guid has been stored under userGuidKey.
        return SharedPrefs.getString(context, userGuidKey, null);
    }

    public static ArrayList<UserProfile> parseProfiles(String str) {
        StringBuilder sb = new StringBuilder(parseLogPrefix);
        sb.append(str);
        Log.debug(logTag, sb.toString());
        // Null or empty input returns null, while input that parses to an empty array returns an
        // empty list.
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        ArrayList<UserProfile> arrayList = new ArrayList<>();
        try {
            // A top-level value that is not a JSON array throws ClassCastException, which this
            // method does not catch.
            JSONArray jsonArray = (JSONArray) new JSONTokener(str).nextValue();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is turned into text and parsed again, so both nested objects and
                // string elements holding object text, as saveProfiles writes them, become
                // JSONObjects.
                JSONObject jsonObject = new JSONObject(jsonArray.opt(i).toString());
                UserProfileImpl userProfileImpl = new UserProfileImpl(jsonObject);
                if (Log.enabled) {
                    StringBuilder profileLine = new StringBuilder(profileLogPrefix);
                    profileLine.append(userProfileImpl);
                    Log.debug(logTag, profileLine.toString());
                }
                arrayList.add(userProfileImpl);
            }
        } catch (JSONException e) {
            StringBuilder errorLine = new StringBuilder(parseErrorPrefix);
            errorLine.append(e);
            Log.errorMessage(logTag, errorLine.toString());
        }
        return arrayList;
    }

    /**
     * A null list stores an empty array. Each profile is stored as the string from its toString,
     * so parseProfiles can read it back only if that text is a JSON object.
     */
    public static void saveProfiles(Context context, List list) {
        JSONArray jsonArray = new JSONArray();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                jsonArray.put(((UserProfile) it.next()).toString());
            }
        }
        StringBuilder sb = new StringBuilder(profilesLogPrefix);
        sb.append(jsonArray);
        Log.debug(logTag, sb.toString());
        SharedPrefs.putString(context, profilesKey, jsonArray.toString());
    }

    public static void notifyLoginComplete(Handler handler, Status status, User user, UserAgentCallback userAgentCallback) {
        if (userAgentCallback != null) {
            // The callback runs on the handler's thread, not the caller's. A failed status or a
            // null user reports a null guid and profile name.
            handler.post(() -> {
                if (status.isSucceeded() && user != null) {
                    userAgentCallback.onLoginComplete(status, user.getUserGuid(), user.getProfileName());
                    return;
                }
                userAgentCallback.onLoginComplete(status, null, null);
            });
        }
    }

    static {
        initStrings(false);
    }

    public static boolean needsHandle(UserProfile userProfile) {
        if (userProfile == null) {
            return false;
        }
        HandleConfiguration handleConfiguration = userProfile.getHandleConfiguration();
        // TextUtils.isEmpty treats a null handle as empty, so a profile with no handle and a
        // configuration that requires one returns true; a missing configuration returns false.
        if (TextUtils.isEmpty(userProfile.getFullHandle()) && handleConfiguration != null && handleConfiguration.isHandleRequired()) {
            return true;
        }
        return false;
    }
}
