package app.logging.callback;

/** Outcome of one stored log upload, named by its id. */
public interface UploadCallback {
    void onSuccess(String id);

    void onRemove(String id);
}
