package mediadrm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

import app.errors.session.CryptoSession;

/** Opens and closes the MediaDrm of one DRM scheme. */
public class MediaDrmHelper extends CryptoSession {
    public final UUID scheme;

    public MediaDrmHelper(UUID scheme) {
        this.scheme = scheme;
    }

    public final void open() throws UnsupportedSchemeException {
        mediaDrm = new MediaDrm(scheme);
    }

    public void close() {
        mediaDrm.release();
    }
}
