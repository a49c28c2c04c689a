package app.errors;

/** Told how a DRM server request ended: a bad request, or the response bytes (null when none came). */
public interface ResponseCallback {
    void onError();

    void onResponse(byte[] data);
}
