/*
 * Writes one serialized blob into the game's store provider as a single ContentValues entry:
 * subclasses supply the key and the serialization, and run inserts the entry at the store's own
 * URI.
 */
package app.storage;

import android.content.ContentValues;

import com.netflix.mediaclient.Log;
import com.netflix.nfgsdk.internal.storage.NgpStore;

/** Writes one blob, under {@link #getStoreKey()}, into this game's own store provider. */
public abstract class StoreBlobWriter implements Runnable {
    private static final String TAG = "nf_ngp_store";

    protected final AbstractNgpStore store;
    protected final Object blob;

    public StoreBlobWriter(AbstractNgpStore store, Object blob) {
        this.store = store;
        this.blob = blob;
    }

    public abstract String serialize(Object blob);

    public abstract String getStoreKey();

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put(getStoreKey(), serialize(blob));
        try {
            // A store that is not an NgpStore fails this cast; that failure, like a failed insert,
            // is only logged.
            NgpStore ngpStore = (NgpStore) store;
            ngpStore.getResolver().insert(ngpStore.ownStoreUri(), values);
        } catch (RuntimeException e) {
            Log.warn(TAG, "store write failed: " + e);
        }
    }
}
