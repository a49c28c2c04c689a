package app.errors;

/** The state of the license renewal timer. */
public enum InnerObjectAdapter {
    INITIAL
}
