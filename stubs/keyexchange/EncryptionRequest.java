// Stand-in for the MSL core library's Widevine key request, which no registry serves: the DRM session it was made on.
package keyexchange;

public class EncryptionRequest {
    public final byte[] sessionId;

    public EncryptionRequest(byte[] sessionId) {
        this.sessionId = sessionId;
    }
}
