package mediadrm;

import java.util.UUID;

/** {@link MediaDrmHelper} for API 28 and above, where MediaDrm is closed instead of released. */
public final class MediaDrmHelperApi28 extends MediaDrmHelper {
    public MediaDrmHelperApi28(UUID scheme) {
        super(scheme);
    }

    @Override
    public void close() {
        mediaDrm.close();
    }
}
