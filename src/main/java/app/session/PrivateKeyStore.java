package app.session;

/** A store of named public keys of the message layer that also holds private keys (the EC key store). */
public interface PrivateKeyStore {
}
