/*
 * Manages a size-capped file cache under one root directory, keeping an in-memory map from file
 * name to FileEntry and a running byte total. The map starts empty, so files written in an earlier
 * run are only found after scanDirectory has walked the directory and rebuilt the map and total.
 * put evicts entries in EntryComparator order when the new data would pass the limit or free space
 * is short, then writes the bytes and records the new file. get and remove find files through the
 * same map and resolveFile, which places files in per-group subdirectories. put, get and remove
 * synchronize on the instance, so they share the map and total under one lock.
 */
package app.cache;

import android.os.Looper;
import android.os.SystemClock;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.CryptoUtils;
import com.netflix.mediaclient.util.Setup;
import com.netflix.mediaclient.util.StringUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 本地缓存管理
 */
public final class DiskCache {
    /**
     * Pieces of log messages, plus the date pattern used by scanDirectory; initStrings assigns
     * every one of them from the static initializer below, and no other code in this class sets
     * them.
     */
    static String dirLogPrefix;
    static String missingEntryMessage;
    static String removeKeyPrefix;
    static String getStartPrefix;
    static String evictSummarySeparator;
    static String noSpaceMessage;
    static String evictSummaryPrefix;
    static String parentSeparator;
    static String missingRemoveMessage;
    static String subtotalSeparator;
    static String freeSpaceSeparator;
    static String writeErrorMessage;
    static String writeStartMessage;
    static String keySeparator;
    static String readStartMessage;
    static String mkdirErrorMessage;
    static String sizeMismatchMessage;
    static String evictStartMessage;
    static String readShortPrefix;
    static String dateFormatPattern;
    static String readShortMiddle;
    static String dirCountSuffix;
    static String readErrorPrefix;
    static String modifiedSeparator;
    static String readShortSuffix;
    static String deleteFailPrefix;
    static String removeResultMessage;
    static String lengthSeparator;
    static String notDirectoryMessage;
    static String removeStartPrefix;
    static String overLimitMessage;
    static String freeSpaceMessage;
    static String deletePathPrefix;
    static String fileInfoPrefix;
    static String mainThreadMessage;
    static String valueSeparator;
    static String sizeDeltaSeparator;
    static String logTag;
    /**
     * Largest array length passed to put so far; it only grows, and nothing in this class reads
     * it.
     */
    public int largestEntrySize;
    /**
     * Running sum of tracked entry sizes in bytes. scanDirectory and put add to it, while eviction
     * and remove subtract only after a successful delete, and only when the total is at least the
     * amount subtracted.
     */
    public long totalSize;
    /**
     * Byte limit that put checks before writing; the constructor fixes it at 5,242,880.
     */
    public final int maxSize;
    /**
     * Maps a file's bare name, not its path, to its FileEntry; that name is the key put returns
     * and get and remove take.
     */
    public final HashMap entries = new HashMap();
    public final File cacheDir;

    static {
        // Runs at class load; because the values come from FileEntry.decryptString, this also
        // loads FileEntry.
        initStrings(false);
    }

    /**
     * Starts with an empty map and a zero total; files already in the directory are tracked only
     * after scanDirectory runs.
     */
    public DiskCache(File file) {
        this.totalSize = 0L;
        this.cacheDir = file;
        this.maxSize = 5242880;
    }

    /**
     * Loops because a single read may return fewer bytes than asked. If the stream ends first it
     * throws IOException: for example, n = 10 with only 6 bytes left stops at i = 6 and throws. n
     * = 0 returns an empty array without reading.
     */
    public static byte[] readFully(InputStream inputStream, int n) throws IOException {
        byte[] bytes = new byte[n];
        int i;
        int count;
        for (i = 0; i < n; i += count) {
            count = inputStream.read(bytes, i, n - i);
            if (count == -1) {
                break;
            }
        }
        if (i != n) {
            StringBuilder stringBuilder = new StringBuilder(readShortPrefix);
            stringBuilder.append(n).append(readShortMiddle).append(i).append(readShortSuffix);
            String str = stringBuilder.toString();
            throw new IOException(str);
        }
        return bytes;
    }

    /**
     * Assigns every message field; a true argument runs the assignments twice, with the same
     * result.
     */
    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        parentSeparator = FileEntry.decryptString("");
        evictStartMessage = FileEntry.decryptString("");
        removeKeyPrefix = FileEntry.decryptString("");
        dirCountSuffix = FileEntry.decryptString("");
        writeErrorMessage = FileEntry.decryptString("");
        evictSummaryPrefix = FileEntry.decryptString("");
        missingRemoveMessage = FileEntry.decryptString("");
        readShortPrefix = FileEntry.decryptString("");
        freeSpaceMessage = FileEntry.decryptString("");
        readShortSuffix = FileEntry.decryptString("");
        logTag = FileEntry.decryptString("");
        removeStartPrefix = FileEntry.decryptString("");
        dirLogPrefix = FileEntry.decryptString("");
        keySeparator = FileEntry.decryptString("");
        mainThreadMessage = FileEntry.decryptString("");
        writeStartMessage = FileEntry.decryptString("");
        noSpaceMessage = FileEntry.decryptString("");
        lengthSeparator = FileEntry.decryptString("");
        getStartPrefix = FileEntry.decryptString("");
        valueSeparator = FileEntry.decryptString("");
        freeSpaceSeparator = FileEntry.decryptString("");
        evictSummarySeparator = FileEntry.decryptString("");
        readErrorPrefix = FileEntry.decryptString("");
        removeResultMessage = FileEntry.decryptString("");
        dateFormatPattern = FileEntry.decryptString("");
        deletePathPrefix = FileEntry.decryptString("");
        notDirectoryMessage = FileEntry.decryptString("");
        modifiedSeparator = FileEntry.decryptString("");
        mkdirErrorMessage = FileEntry.decryptString("");
        readStartMessage = FileEntry.decryptString("");
        deleteFailPrefix = FileEntry.decryptString("");
        sizeMismatchMessage = FileEntry.decryptString("");
        subtotalSeparator = FileEntry.decryptString("");
        overLimitMessage = FileEntry.decryptString("");
        missingEntryMessage = FileEntry.decryptString("");
        readShortMiddle = FileEntry.decryptString("");
        sizeDeltaSeparator = FileEntry.decryptString("");
        fileInfoPrefix = FileEntry.decryptString("");
        return;
    }

    /**
     * 扫描文件
     */
    public final int scanDirectory(File file) {
        // listFiles gives null when the path is not a directory or cannot be listed, and that case
        // counts as zero files.
        File[] files = file.listFiles();
        if (files == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < files.length; i++) {
            File child = files[i];
            if (child != null && child.exists()) {
                if (child.isDirectory()) {
                    // Recursion adds each subdirectory's files to the count; the directories
                    // themselves are neither counted nor tracked.
                    int subCount = scanDirectory(child);

                    if (Log.enabled) {
                        Log.debug(logTag, dirLogPrefix + child.getName() + subtotalSeparator + subCount + dirCountSuffix);
                    }

                    count += subCount;
                } else {
                    String directory;
                    File parentFile = child.getParentFile();
                    // Files directly under a directory named like the cache root, or under one
                    // with an empty name, get no group. The check compares names only, so any
                    // directory sharing the root's name is treated as the root.
                    if (parentFile != null
                            && !(cacheDir.getName().equals(parentFile.getName()) || StringUtils.isEmpty(parentFile.getName()))) {
                        // 子目录名是分组名的十六进制编码，这里还原
                        String name = parentFile.getName();
                        // Each pair of hex digits becomes one byte: for example, "6162" gives
                        // bytes 97 and 98, which decode to "ab" under an ASCII-compatible default
                        // charset. An odd trailing digit is dropped, and a non-hex pair throws
                        // NumberFormatException out of the scan.
                        byte[] bytes = new byte[(name.length() / 2)];
                        for (int index = 0; index < bytes.length; index++) {
                            bytes[index] = Integer.valueOf(name.substring(index * 2, (index * 2) + 2), 16).byteValue();
                        }
                        directory = new String(bytes);
                    } else {
                        directory = null;
                    }
                    if (Log.enabled) {
                        Log.debug(logTag, fileInfoPrefix + child.getName() + parentSeparator + child.getParent()
                                + valueSeparator + directory + modifiedSeparator + (new SimpleDateFormat(dateFormatPattern))
                                .format(new Date(child.lastModified())) + lengthSeparator + child.length());
                    }
                    // The map is keyed by bare file name, the same form of key that put returns
                    // and get and remove take.
                    FileEntry entry = new FileEntry(child, directory);
                    this.entries.put(child.getName(), entry);
                    this.totalSize += entry.size;
                    count = count + 1;
                }
            }
        }
        return count;
    }

    /**
     * Maps a group (str) and a file name (str2) to a File. No group means the cache root;
     * otherwise the file goes in a subdirectory named by CryptoUtils.toHex of the group's bytes,
     * which is created on demand.
     */
    public final File resolveFile(String str, String str2) {
        String hexName;
        if (StringUtils.isEmpty(str)) {
            hexName = null;
        } else {
            hexName = CryptoUtils.toHex(str.getBytes());
        }
        if (hexName == null) {
            return new File(this.cacheDir, str2);
        }
        File file = new File(this.cacheDir, hexName);
        // If a plain file already has that directory name, the entry falls back to the cache root.
        if (file.exists()) {
            if (file.isDirectory()) {
                return new File(file, str2);
            }
            Log.errorFormat(logTag, notDirectoryMessage, new Object[]{file});
            return new File(this.cacheDir, str2);
        } else {
            // Only a Throwable thrown by mkdir leads to the root fallback; a false return from
            // mkdir still yields a path inside the intended subdirectory.
            try {
                file.mkdir();
                return new File(file, str2);
            } catch (Throwable e) {
                Log.error(logTag, mkdirErrorMessage, e);
                return new File(this.cacheDir, str2);
            }
        }
    }

    //存入实体
    public final synchronized String put(String str, byte[] bArr, String str2) {
        boolean overLimit;
        String fileName;
        if (Log.enabled) {
            Log.debugFormat(logTag, writeStartMessage, Thread.currentThread().getName(), str,
                    Boolean.valueOf(!(Looper.myLooper() == Looper.getMainLooper())));
        }
        // Rejects calls on the main looper thread with IllegalStateException, so callers must
        // write from a background thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(mainThreadMessage);
        }
        if (bArr.length > this.largestEntrySize) {
            this.largestEntrySize = bArr.length;
        }
        // Example: with 5,000,000 bytes tracked and a 300,000-byte array the sum is 5,300,000,
        // which is above 5,242,880, so overLimit is true and eviction runs without checking free
        // space.
        if (this.totalSize + ((long) bArr.length) > ((long) this.maxSize)) {
            overLimit = true;
        } else {
            overLimit = false;
        }
        Log.debugFormat(logTag, overLimitMessage, new Object[]{Boolean.valueOf(overLimit)});
        // 未超出上限且剩余空间足够时不淘汰旧条目
        boolean evict = true;
        if (!overLimit) {
            // Within the limit, eviction still runs if the array is longer than the usable space
            // Setup reports for the cache directory.
            long usableSpace = Setup.usableSpace(this.cacheDir);
            long length = (long) bArr.length;
            boolean notEnoughSpace = length > usableSpace;
            Log.debugFormat(logTag, freeSpaceMessage, new Object[]{Long.valueOf(this.totalSize), Long.valueOf(usableSpace), Boolean.valueOf(notEnoughSpace)});
            if (!notEnoughSpace) {
                Log.debug(logTag, noSpaceMessage);
                evict = false;
            }
        }
        if (evict) {
            Log.debug(logTag, evictStartMessage);
            long totalSize = this.totalSize;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Sorts a snapshot of the entries with an EntryComparator that is given this cache;
            // deletion starts from the front of that order.
            ArrayList arrayList = new ArrayList(this.entries.values());
            EntryComparator comparator = new EntryComparator(this);
            Collections.sort(arrayList, comparator);
            Iterator it = arrayList.iterator();
            int evicted = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FileEntry entry = (FileEntry) ((CacheEntry) it.next());
                File entryFile = resolveFile(entry.directory, entry.name);
                long length = entryFile.length();
                // Reads the size from disk before deleting; the total drops only if the delete
                // succeeds and the total is at least that size.
                if (entryFile.delete()) {
                    long currentSize = this.totalSize;
                    if (currentSize >= length) {
                        this.totalSize = currentSize - length;
                    }
                } else {
                    Log.errorMessage(logTag, deleteFailPrefix + entryFile.getName());
                }
                // Removes the entry from the map even when its file could not be deleted, so the
                // cache stops tracking it either way.
                this.entries.remove(entry.name);
                evicted++;
                // Eviction stops once the new data would fit strictly under maxSize, and if that
                // never happens every entry is evicted. For example, a total of 5,100,000 with a
                // 200,000-byte array needs at least 57,121 bytes freed.
                if (this.totalSize + ((long) bArr.length) < ((long) this.maxSize)) {
                    break;
                }
            }
            if (Log.enabled) {
                long usableSpace2 = Setup.usableSpace(this.cacheDir);
                Log.debug(logTag, evictSummaryPrefix + evicted + evictSummarySeparator + (SystemClock.elapsedRealtime() - elapsedRealtime) + sizeDeltaSeparator + (this.totalSize - totalSize) + freeSpaceSeparator + usableSpace2);
            }
        }
        // Checks free space again after eviction, but a shortfall only logs a warning; the write
        // is still attempted.
        long usableSpace3 = Setup.usableSpace(this.cacheDir);
        if (usableSpace3 < ((long) bArr.length)) {
            Log.warnFormat(logTag, sizeMismatchMessage, new Object[]{Long.valueOf(usableSpace3), Integer.valueOf(bArr.length)});
        }
        // When this branch runs, the file name is the hashCode of the key's first half followed by
        // that of its second half. For example, "ab" gives "97" + "98" = "9798"; str must be
        // non-null.
        if (StringUtils.isEmpty(null)) {
            int half = str.length() / 2;
            fileName = String.valueOf(str.substring(0, half).hashCode()) + String.valueOf(str.substring(half).hashCode());
        } else {
            fileName = null;
        }
        File targetFile = resolveFile(str2, fileName);
        try {
            boolean append = !StringUtils.isEmpty(null);
            // The append flag is the negation of the condition that chose the hashed name, so a
            // write to the hashed name overwrites any existing file.
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(targetFile, append));
            bufferedOutputStream.write(bArr);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            // The entry is built from the file on disk after closing, so its size is the length
            // actually written. Replacing an existing key adjusts the total by the difference: for
            // example, 1,000 bytes replaced by 400 lowers it by 600.
            FileEntry entry = new FileEntry(targetFile, str2);
            FileEntry previous = (FileEntry) this.entries.put(targetFile.getName(), entry);
            this.totalSize += previous == null ? entry.size : entry.size - previous.size;
            // The returned file name is the key for later get and remove calls.
            return entry.name;
        } catch (IOException e) {
            Log.errorFormat(logTag, writeErrorMessage, new Object[]{e});
            // On a write failure the partial file is deleted and null tells the caller nothing was
            // stored; the map and the total stay unchanged.
            if (!targetFile.delete()) {
                Log.errorMessage(logTag, deletePathPrefix + targetFile.getAbsolutePath());
            }
            return null;
        }
    }

    /**
     * Drops the key's entry and deletes its file from the entry's group directory. The total falls
     * by the recorded size only if the delete succeeds and the total is at least that size; an
     * unknown key only logs a warning.
     */
    public final synchronized void remove(String str) {
        if (Log.enabled) {
            Log.debug(logTag, removeStartPrefix + str + keySeparator + str);
        }
        CacheEntry cacheEntry = (CacheEntry) this.entries.remove(str);
        if (cacheEntry == null) {
            if (Log.enabled) {
                Log.warn(logTag, missingRemoveMessage + str);
            }
        } else {
            if (Log.enabled) {
                Log.debug(logTag, removeKeyPrefix + str);
            }
            FileEntry entry = (FileEntry) cacheEntry;
            File entryFile = resolveFile(entry.directory, str);
            boolean delete = entryFile.delete();
            if (delete) {
                long currentSize = this.totalSize;
                long entrySize = entry.size;
                if (currentSize >= entrySize) {
                    this.totalSize = currentSize - entrySize;
                }
            }
            if (Log.enabled) {
                Object[] objArr = new Object[4];
                objArr[0] = entryFile.getName();
                objArr[1] = Boolean.valueOf(delete);
                objArr[2] = str;
                objArr[3] = Long.valueOf(this.totalSize);
                Log.debugFormat(logTag, removeResultMessage, objArr);
            }
        }
    }

    //根据key读取实体
    //String 为 DiskCache.entries key
    public final synchronized void get(String str, ReadCallback callback) {
        // Returns its result through callback.onRead. A missing key gives a null group, null data
        // and time 0; a hit gives the group, the bytes and the file's last-modified time.
        String errorPrefix = readErrorPrefix;
        CacheEntry entry = (CacheEntry) this.entries.get(str);

        if (Log.enabled) {
            Log.debug(logTag, getStartPrefix + str + keySeparator + str);
        }

        if (entry == null) {
            Log.debug(logTag, missingEntryMessage);
            callback.onRead(str, null, null, 0L);
        } else {
            Log.debug(logTag, readStartMessage);
            File entryFile = resolveFile(((FileEntry) entry).directory, str);
            EntryInputStream stream = null;
            try {
                try {
                    stream = new EntryInputStream(new FileInputStream(entryFile), null);
                    // The byte count is the file length minus what EntryInputStream.headerLength
                    // reports for the stream, cast to int; readFully throws if fewer bytes arrive.
                    callback.onRead(str, ((FileEntry) entry).directory, readFully(stream, (int) (entryFile.length() - EntryInputStream.headerLength(stream))), entryFile.lastModified());
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                } catch (IOException e2) {
                    // Any IOException while opening or reading drops the entry through remove,
                    // which re-enters this instance's lock, and then reports a miss to the
                    // callback.
                    Log.errorFormat(logTag, errorPrefix + entryFile.getAbsolutePath(), new Object[]{e2});
                    remove(str);
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e3) {
                        }
                    }
                    callback.onRead(str, null, null, 0L);
                }
            } catch (Throwable th) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e4) {
                    }
                }
                throw th;
            }
        }
    }
}
