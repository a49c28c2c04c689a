package app.codes;

/** The kind of algorithm a signing key is for. */
public enum AlgorithmType {
    SIGNATURE,
    MAC
}
