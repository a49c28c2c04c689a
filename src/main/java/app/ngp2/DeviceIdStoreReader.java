/*
 * Reads the device-ID entry of an NGP store. parseBlob turns the stored JSON text into an
 * NgpDeviceIdStoreBlob using the store's Gson, and getStoreKey names the entry. The class also
 * carries its own XOR string unscrambler with a separate, lazily built table.
 */
package app.ngp2;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.StoreBlobReader;

import app.storage.AbstractNgpStore;
import unnamed.StringCatalogGamma;

public final class DeviceIdStoreReader extends StoreBlobReader {
    public static char[] keyTable;

    public DeviceIdStoreReader(AbstractNgpStore abstractNgpStore, NgpStoreApi.ReadCallback readCallback) {
        super(abstractNgpStore, readCallback);
    }

    /**
     * Works the same way as ContextElement.unscramble, but the table recurrence adds 122 instead
     * of 52, so the table differs. Inputs longer than Short.MAX_VALUE characters run past the end
     * of the table.
     */
    public static String unscramble(String scrambled) {
        // The key table is built once and shared by all calls
        if (keyTable == null) {
            keyTable = new char[Short.MAX_VALUE];
            int lastVal = 3;

            for (int i = 0; i < Short.MAX_VALUE; i++) {
                int v = (lastVal + (lastVal ^ i) + 122) % 63;
                keyTable[i] = (char) v;
                lastVal = v;
            }
        }

        char[] result = new char[scrambled.length()];
        char[] input = scrambled.toCharArray();
        for (int i = 0; i < scrambled.length(); i++) {
            result[i] += input[i] ^ keyTable[i];
        }
        return new String(result);
    }

    @Override // com.netflix.nfgsdk.internal.storage.StoreBlobReader
    public final Object parseBlob(String str) {
        // Gson returns null for null input and throws JsonSyntaxException on malformed JSON.
        return store.getGson().fromJson(str, NgpStoreApi.NgpDeviceIdStoreBlob.class);
    }

    @Override // com.netflix.nfgsdk.internal.storage.StoreBlobReader
    public final String getStoreKey() {
        return StringCatalogGamma.stringAt(9350);
    }
}
