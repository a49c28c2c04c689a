// Stand-in for the Widevine init data the license check asks keys for: a bare PSSH box of the Widevine system id.
package app.errors;

import com.netflix.mediaclient.util.DrmUtils;

import java.nio.ByteBuffer;

final class KeyRequestData {
    static final byte[] INIT_DATA = ByteBuffer.allocate(32).putInt(32).put(new byte[] {'p', 's', 's', 'h'}).putInt(0)
            .putLong(DrmUtils.WIDEVINE_UUID.getMostSignificantBits())
            .putLong(DrmUtils.WIDEVINE_UUID.getLeastSignificantBits()).putInt(0).array();

    private KeyRequestData() {
    }
}
