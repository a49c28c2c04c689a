package drmmodel;

import android.media.MediaDrm;

/** A MediaDrm provisioning request: the data to post and the server URL to post it to. */
public class ProvisionRequest {
    public final byte[] data;
    public final String url;

    public ProvisionRequest(MediaDrm.ProvisionRequest request) {
        this.data = request.getData();
        this.url = request.getDefaultUrl();
    }

    public byte[] getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }
}
