/*
 * Appends a boolean and a character to the builder, then returns the builder's whole contents.
 */
package app.crashreport;

/**
 * 一些工具方法
 */
public abstract class StringUtils {
    public static String appendFlagAndChar(StringBuilder sb, boolean ok, char chk) {
        sb.append(ok).append(chk);
        return sb.toString();
    }
}
