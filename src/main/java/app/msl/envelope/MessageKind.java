package app.msl.envelope;

import unnamed.StringTable3;

/**
 * A well known identifier is used to denote a well-known message type.
 */
final public class MessageKind extends Identifier {
    public static char[] decodeTable;

    /**
     * Decrypts an encrypted string.
     *
     * @note <em>This is not cryptographically secure!</em>
     */
    public static String decryptString(String raw) {
        if (null == MessageKind.decodeTable) {
            int k_seed = 3;
            MessageKind.decodeTable = new char[32767];

            for (int i = 0; i < MessageKind.decodeTable.length; i++) {
                k_seed = 97 + k_seed + (k_seed ^ i);
                k_seed %= 63;
                MessageKind.decodeTable[i] = (char) k_seed;
            }
        }

        char[] temp = new char[raw.length()];
        char[] ba = raw.toCharArray();

        for (int i = 0; i < raw.length(); i++) {
            temp[i] += (char)(ba[i] ^ MessageKind.decodeTable[i]);
        }

        return new String(temp);
    }

    public static final MessageKind DEFAULT_TYPE;

    // Every kind registers itself by name on construction.
    static {
        new MessageKind(MessageKind.decryptString(""));
        new MessageKind(MessageKind.decryptString(""));
        new MessageKind(MessageKind.decryptString(""));
        new MessageKind(MessageKind.decryptString(StringTable3._۱ۉ۹ۋۉۧے(12913)));
        DEFAULT_TYPE = new MessageKind(MessageKind.decryptString(""));
        new MessageKind(MessageKind.decryptString(""));
    }

    /**
     * Construct a new message kind with the provided identifier.
     *
     * @param name message kind name.
     */
    public MessageKind(String name) {
        super(name);
    }
}
