package app.errors.session;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;

import java.util.HashMap;

import app.errors.XorStringDecoder;
import drmmodel.ProvisionRequest;

/** The DRM session calls the license code makes on a MediaDrm. */
public class CryptoSession {
    public MediaDrm mediaDrm;

    public void closeSession(byte[] sessionId) {
        mediaDrm.closeSession(sessionId);
    }

    public MediaDrm.KeyRequest getKeyRequest(byte[] sessionId, byte[] initData, HashMap<String, String> parameters)
            throws NotProvisionedException {
        return mediaDrm.getKeyRequest(sessionId, initData, XorStringDecoder.decode(""), MediaDrm.KEY_TYPE_OFFLINE,
                parameters);
    }

    public ProvisionRequest getProvisionRequest() {
        return new ProvisionRequest(mediaDrm.getProvisionRequest());
    }

    public void provideProvisionResponse(byte[] response) throws DeniedByServerException {
        mediaDrm.provideProvisionResponse(response);
    }
}
