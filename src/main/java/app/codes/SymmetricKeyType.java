package app.codes;

/** The kind of a symmetric encryption key. */
public enum SymmetricKeyType {
    AES
}
