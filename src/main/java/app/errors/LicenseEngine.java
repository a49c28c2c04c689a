package app.errors;

/** A DRM license engine the message layer's crypto wrapper runs its key operations on. */
public interface LicenseEngine {
}
