package app.session;

/** A store of named public keys of the message layer (the RSA key store). */
public interface KeyStore {
}
