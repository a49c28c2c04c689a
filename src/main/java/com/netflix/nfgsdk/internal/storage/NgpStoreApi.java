package com.netflix.nfgsdk.internal.storage;

import com.google.gson.Gson;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.ArrayList;
import java.util.List;

import app.agent.AppServices;

/**
 * The store the SDK's games share on a device (through each game's {@code NgpContentProvider}):
 * the sign-in token, the device id, the last shared sign-out and per-profile feature flags.
 * A read asks every game's provider and hands the newest valid blob to its callback.
 */
public interface NgpStoreApi {

    /** Answer of a read: the newest blob that {@link #isResponseValid} accepts, or null. */
    interface ReadCallback<T> {
        boolean isResponseValid(T result);

        void onNgpStoreReadDone(T result);
    }

    /** Fields every blob carries: when and by which package it was written. */
    abstract class StoreBlob {
        public long creationTimeInMs;
        public String writer;
    }

    class NgpSsoStoreBlob extends StoreBlob {
        public String ssoToken;
    }

    class NgpDeviceIdStoreBlob extends StoreBlob {
        public String deviceIdToken;
    }

    class LogoutStoreBlob extends StoreBlob {
        public long sharedSignOutTime;
    }

    class ProfileFeatureFlags {
        public String profileGuid;
        public boolean autoHandleToolTipShown;

        @Override
        public String toString() {
            return "ProfileFeatureFlags(" + profileGuid + ", " + autoHandleToolTipShown + ")";
        }
    }

    class FeatureFlagsBlob extends StoreBlob {
        public List<ProfileFeatureFlags> flags = new ArrayList<>();
    }

    Gson getGson();

    void readSsoStore(ReadCallback<NgpSsoStoreBlob> callback);

    void writeSsoStore(NgpSsoStoreBlob blob);

    void readDeviceIdStore(ReadCallback<NgpDeviceIdStoreBlob> callback);

    void writeDeviceIdStore(NgpDeviceIdStoreBlob blob);

    void readLogoutStore(ReadCallback<LogoutStoreBlob> callback);

    void writeLogoutStore(LogoutStoreBlob blob);

    void readFeatureFlagsStore(ReadCallback<FeatureFlagsBlob> callback);

    void writeFeatureFlagsStore(FeatureFlagsBlob blob);

    void readDeviceIdMutex(ReadCallback<Boolean> callback);

    static NgpStoreApi createNgpStoreApi(PlatformClientContext context, AppServices services) {
        return new NgpStore(context, services);
    }
}
