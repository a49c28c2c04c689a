package mediadrm;

import android.media.MediaDrm;

/** A MediaDrm key request: its opaque data and the license server URL it names. */
public final class DrmKeyRequest {
    public final byte[] data;
    public final String url;

    public DrmKeyRequest(MediaDrm.KeyRequest request) {
        this.data = request.getData();
        this.url = request.getDefaultUrl();
    }
}
