package app.status.descriptor;

/** The callback side of the layer's context. */
public interface CryptoProvider {
}
