package app.status.descriptor;

/** The entity side of the layer's context. */
public interface AppContext {
}
