/*
 * Process-wide holder of the app context and SDK settings. getInstance builds a single instance
 * from the application context on first use. The constructor reads the SDK key and backtrace
 * through AssetConfigLoader, stores the key in shared preferences and creates the SDK UI
 * implementation bound to this object. Other code reads these values through the
 * PlatformClientContext getters, while config and the feature codes are set later and may be null
 * until then.
 */
package com.netflix.nfgsdk.internal;

import android.content.Context;

import app.activity.TimeSource;
import app.automation.GameSessionManager;

import com.google.gson.Gson;
import com.netflix.mediaclient.ui.impl.SdkUICLImpl;
import com.netflix.mediaclient.ui.impl.SdkUiImpl;
import com.netflix.mediaclient.util.ErrorCallback;
import com.netflix.mediaclient.util.Checks;
import com.netflix.mediaclient.util.SharedPrefs;

import unnamed.StringTable3;

public final class GameAppContext implements PlatformClientContext {
    public static GameAppContext instance;
    public GameSessionManager config;
    public Integer supportedPlatformFeaturesCodes;
    /** The sub-gameplay the game reported started, until it reports it stopped. */
    public volatile Integer subGameplayId;
    public final Context context;
    public final long createdAt;
    public final String sdkKey;
    public final String apiKey;
    public final Gson gson;
    public final SdkUiImpl uiImpl;

    public GameAppContext(Context context, Gson gson) {
        this.context = context;
        // The null check runs before the context is used to load config or write preferences.
        Checks.checkNotNull(context, "appContext can't be null");
        this.createdAt = TimeSource.INSTANCE.getTimeSinceReboot();
        // load is called twice, but the second call returns the cached result, so the asset is
        // parsed at most once; a load failure propagates out of this constructor.
        this.sdkKey = AssetConfigLoader.load(context).getId();
        this.apiKey = AssetConfigLoader.load(context).getBacktrace();
        // Stores the same SDK key in shared preferences under a resolved key name.
        SharedPrefs.putString(context, StringTable3.resolveString(9163), this.sdkKey);
        this.gson = gson;
        this.uiImpl = new SdkUiImpl(this, SdkUICLImpl.INSTANCE);
    }

    /**
     * Synchronized so only one instance is ever created; once it exists, the context argument of
     * later calls is ignored. The application context is kept rather than the caller's context so
     * the singleton doesn't hold on to a shorter-lived component.
     */
    public static synchronized GameAppContext getInstance(Context context) {
        if (instance == null) {
            instance = new GameAppContext(context.getApplicationContext(), ErrorCallback.gson);
        }
        return instance;
    }

    @Override
    public final SdkUiImpl getUiImpl() {
        return this.uiImpl;
    }

    /**
     * Plain unsynchronized write; unlike subGameplayId, this field is not volatile.
     */
    public final void setConfig(GameSessionManager gameSessionManager) {
        this.config = gameSessionManager;
    }

    @Override // com.netflix.nfgsdk.internal.PlatformClientContext
    public final String getSdkKey() {
        return this.sdkKey;
    }

    @Override
    public final long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Gson getGson() {
        return this.gson;
    }

    @Override
    public final String getPackageName() {
        return this.context.getPackageName();
    }

    @Override
    public final Integer getSupportedPlatformFeaturesCodes() {
        return this.supportedPlatformFeaturesCodes;
    }

    public final String getApiKey() {
        return this.apiKey;
    }
}
