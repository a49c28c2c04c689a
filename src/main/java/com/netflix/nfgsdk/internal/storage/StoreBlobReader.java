/*
 * Runs as one task on the store's executor. It asks each provider listed by
 * store.findStoreProviders() for the value under getStoreKey(), turns that value into a blob with
 * parseBlob, and offers the blob to the callback's isResponseValid. A provider is skipped if its
 * query throws a RuntimeException, it answers nothing, or its value cannot be parsed or is
 * rejected, so that provider does not stop the read.
 */
package com.netflix.nfgsdk.internal.storage;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.netflix.mediaclient.Log;

import app.storage.AbstractNgpStore;

/**
 * Reads one blob from every game's store provider (key {@link #getStoreKey()}), keeps the newest
 * one the callback accepts and hands it (or null) to the callback.
 */
public abstract class StoreBlobReader implements Runnable {
    private static final String TAG = "nf_ngp_store";

    protected final AbstractNgpStore store;
    protected final NgpStoreApi.ReadCallback callback;

    public StoreBlobReader(AbstractNgpStore store, NgpStoreApi.ReadCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    /**
     * If this returns null or throws a RuntimeException, run skips that provider's value.
     */
    public abstract Object parseBlob(String value);

    public abstract String getStoreKey();

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Object best = null;
        long bestTime = Long.MIN_VALUE;
        ContentResolver resolver = ((NgpStore) store).getResolver();
        for (Uri uri : store.findStoreProviders()) {
            String value = null;
            // The store key goes in as the selection, which NgpContentProvider uses as its
            // preference key. Only the first row's first column is read.
            try (Cursor cursor = resolver.query(uri, null, getStoreKey(), null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    value = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                Log.warn(TAG, "store read failed: " + uri + " " + e);
            }
            if (value == null) {
                continue;
            }
            Object blob;
            try {
                blob = parseBlob(value);
            } catch (RuntimeException e) {
                Log.warn(TAG, "store blob unreadable: " + uri);
                continue;
            }
            if (blob == null || !callback.isResponseValid(blob)) {
                continue;
            }
            // A blob that is not a StoreBlob counts as time 0. The strict > keeps the first of
            // equal times: with accepted times 100, 250, 250 in provider order, the first 250
            // wins.
            long time = blob instanceof NgpStoreApi.StoreBlob ? ((NgpStoreApi.StoreBlob) blob).creationTimeInMs : 0L;
            if (best == null || time > bestTime) {
                best = blob;
                bestTime = time;
            }
        }
        // Called once per run, with null when no provider gave an accepted blob.
        callback.onNgpStoreReadDone(best);
    }
}
