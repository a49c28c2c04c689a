/*
 * Value record of a label, a parameter map, a version and a byte payload. It has value equality, a
 * matching hash, charset-based payload text and a delimited string form built from constants set
 * at class load.
 */
package app.session;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

public final class SessionRecord {

    public final String label;
    public final Map params;
    public final int version;
    public final byte[] payload;

    static String charsetName;
    static String paramsSeparator;
    static String versionSeparator;
    static String payloadSeparator;
    static String prefix;

    public static void initStrings(boolean _init) {
        if (_init)
            SessionRecord.initStrings(false);

        charsetName = Config.decodeString("");
        paramsSeparator = Config.decodeString("");
        versionSeparator = Config.decodeString("");
        payloadSeparator = Config.decodeString("");
        prefix = Config.decodeString("");
    }

    static {
        SessionRecord.initStrings(false);
    }

    /**
     * The given map and array references are stored as they are, so later changes made by the
     * caller show up in equals, hashCode and toString.
     */
    public SessionRecord(String _label, Map _params, int _version, byte[] _payload) {
        this.label = _label;
        this.params = _params;
        this.version = _version;
        this.payload = _payload;
    }

    /**
     * Decodes the payload bytes with the charset named by charsetName. A null payload makes the
     * String constructor throw.
     */
    public final String payloadText() {
        return new String(this.payload, Charset.forName(charsetName));
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionRecord)) {
            return false;
        }
        SessionRecord sr = (SessionRecord) o;
        // Label and params are compared null-safely, and the payload is compared by content
        // through Arrays.equals, so two distinct arrays with the same bytes count as equal.
        if (this.version != sr.version) {
            return false;
        }
        String str_label = this.label;
        String str_r_label = sr.label;
        if (str_label == null ? str_r_label != null : !str_label.equals(str_r_label)) {
            return false;
        }
        Map _params = this.params;
        Map _r_params = sr.params;
        if (_params == null ? _r_params != null : !_params.equals(_r_params)) {
            return false;
        }

        return Arrays.equals(this.payload, sr.payload);
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields that equals compares, using multiplier 59 and 43 for a null
        // field, so equal records hash alike. For example, version 0 with a null label, params and
        // payload gives ((59*59+43)*59+43)*59 + 0 = 12269581.
        int hash = this.version + 59;
        String str_label = this.label;
        int hash_child = (hash * 59) + (str_label == null ? 43 : str_label.hashCode());
        Map _params = this.params;
        return ((hash_child * 59) + (_params == null ? 43 : _params.hashCode())) * 59 + Arrays.hashCode(this.payload);
    }


    @Override
    public final String toString() {
        // Arrays.toString shows the payload as bracketed numbers, or as null for a null array.
        return new StringBuilder(prefix)
                .append(this.label)
                .append(paramsSeparator)
                .append(this.params)
                .append(versionSeparator)
                .append(this.version)
                .append(payloadSeparator)
                .append(Arrays.toString(this.payload))
                .append("")
                .toString();
    }
}
