package drmmodel;

/** The kind of DRM session the license code opens. */
public enum SessionType {
    STANDARD
}
