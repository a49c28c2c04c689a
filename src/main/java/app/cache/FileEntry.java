/*
 * Records a cached file's name, last-modified time and length, read once at construction, plus the
 * group directory name it was filed under. It also supplies the string routine that this class and
 * DiskCache use to fill their static text fields. The record is not refreshed, so later changes to
 * the file do not show here.
 */
package app.cache;

import java.io.File;

/**
 * 缓存条目记录
 */
public final class FileEntry implements CacheEntry {
    static String timeSeparator;
    static String toStringPrefix;
    static String directorySeparator;
    static String sizeSeparator;
    static String nameSeparator;
    /**
     * 名称
     */
    public final String name;
    /**
     * 最后修改时间
     */
    public final long lastModified;
    /**
     * 大小
     */
    public final long size;
    /**
     * 文件夹
     */
    public final String directory;

    static {
        initStrings(false);
    }

    /**
     * Copies size and time from the file at this moment; by File's own rules a missing file gives
     * 0 for both.
     */
    public FileEntry(File file, String str) {
        this.name = file.getName();
        this.lastModified = file.lastModified();
        this.size = file.length();
        this.directory = str;
    }

    public static char[] keyTable;

    /**
     * Builds keyTable once on first call, filling each slot from a running recurrence. It then
     * XORs each input character with the table entry at the same position.
     */
    public static String decryptString(String input) {
        if (keyTable == null) {
            keyTable = new char[32767];
            int tab = 3;
            for (int i = 0; i < keyTable.length; i = i + 1) {
                tab = ((tab ^ i) + tab + 110) % 63;
                keyTable[i] = (char) tab;
            }
        }
        char[] out = new char[input.length()];
        char[] sInput = input.toCharArray();
        for (int i = 0; i < input.length(); i = i + 1) {
            out[i] = (char) (out[i] + ((char) (sInput[i] ^ keyTable[i])));
        }
        return new String(out);
    }

    /**
     * A true argument repeats the assignments, with the same result.
     */
    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        nameSeparator = decryptString("");
        timeSeparator = decryptString("");
        sizeSeparator = decryptString("");
        directorySeparator = decryptString("");
        toStringPrefix = decryptString("");
        return;
    }

    @Override
    public final String toString() {
        // Joins the fields in the order name, time, size, directory, with a static separator after
        // each.
        return new StringBuilder(toStringPrefix).append(this.name).append(nameSeparator).append(this.lastModified)
                .append(timeSeparator).append(this.size).append(sizeSeparator).append(this.directory)
                .append(directorySeparator).toString();
    }
}
