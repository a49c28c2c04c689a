package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.netflix.mediaclient.ui.impl.SdkUiImpl;

/**
 * What the platform and its agents know of the game app: its context, keys, JSON mapper and
 * UI entry points. {@link GameAppContext} implements it.
 */
public interface PlatformClientContext {
    Context getContext();

    String getSdkKey();

    long getCreatedAt();

    Gson getGson();

    String getPackageName();

    Integer getSupportedPlatformFeaturesCodes();

    SdkUiImpl getUiImpl();

    default Context context() {
        return getContext();
    }

    default Context getAppContext() {
        return getContext();
    }

    default Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    default SdkUiImpl getUiFlowController() {
        return getUiImpl();
    }
}
