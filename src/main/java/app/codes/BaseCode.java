/*
 * Holds the message layer's fixed error codes as shared constants, each pairing a message with a
 * number and a Category. Callers log value and category and read the text through getMessage.
 */
package app.codes;

/**
 * An error code of the message layer: a message, a number and a category. The codes below are the layer's own;
 * {@link ErrorCode} adds the service's codes above 100000. The messages are blank look-ups like those of ErrorCode.
 */
public class BaseCode {

    /**
     * Numbers 1 to 10 are INTERNAL crypto faults: a missing key, signer or encoder, or an encoding
     * error, while encrypting, wrapping, unwrapping, signing or verifying.
     */
    public static final BaseCode ENCODING_ERROR = new BaseCode(Token.decodeString(""), 1, Category.INTERNAL);
    public static final BaseCode ENCRYPT_KEY_MISSING = new BaseCode(Token.decodeString(""), 2, Category.INTERNAL);
    public static final BaseCode ENCRYPT_ENCODER_ERROR = new BaseCode(Token.decodeString(""), 3, Category.INTERNAL);
    public static final BaseCode WRAP_KEY_MISSING = new BaseCode(Token.decodeString(""), 4, Category.INTERNAL);
    public static final BaseCode WRAP_ENCODER_ERROR = new BaseCode(Token.decodeString(""), 5, Category.INTERNAL);
    public static final BaseCode UNWRAP_MISSING = new BaseCode(Token.decodeString(""), 6, Category.INTERNAL);
    public static final BaseCode UNWRAP_ENCODER_ERROR = new BaseCode(Token.decodeString(""), 7, Category.INTERNAL);
    public static final BaseCode SIGNING_KEY_MISSING = new BaseCode(Token.decodeString(""), 8, Category.INTERNAL);
    public static final BaseCode VERIFY_SIGNER_MISSING = new BaseCode(Token.decodeString(""), 9, Category.INTERNAL);
    public static final BaseCode VERIFY_ENCODING_ERROR = new BaseCode(Token.decodeString(""), 10, Category.INTERNAL);
    /**
     * 11 and 12 are GENERAL faults about user authentication schemes.
     */
    public static final BaseCode USERAUTH_SCHEME_UNSUPPORTED = new BaseCode(Token.decodeString(""), 11, Category.GENERAL);
    public static final BaseCode USERAUTH_SCHEME_UNKNOWN = new BaseCode(Token.decodeString(""), 12, Category.GENERAL);
    /**
     * 13 is the only TRANSPORT code in this table.
     */
    public static final BaseCode UNEXPECTED_RESPONSE = new BaseCode(Token.decodeString(""), 13, Category.TRANSPORT);
    /**
     * 14 and 15 are STORAGE faults about the identity.
     */
    public static final BaseCode NULL_IDENTITY = new BaseCode(Token.decodeString(""), 14, Category.STORAGE);
    public static final BaseCode IDENTITY_NOT_FOUND = new BaseCode(Token.decodeString(""), 15, Category.STORAGE);

    /**
     * All three fields are final and set only by the constructor, so a code never changes once
     * made. Nothing checks that numbers are unique, so a new constant must take an unused one.
     */
    public final String message;
    public final int value;
    public final Category category;

    /**
     * Public, so codes beyond this table can be built. No argument is checked for null or range.
     */
    public BaseCode(String message, int value, Category category) {
        this.message = message;
        this.value = value;
        this.category = category;
    }

    /**
     * Final, so a subclass cannot change the text a code reports.
     */
    public final String getMessage() {
        return message;
    }
}
