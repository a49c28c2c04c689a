package com.netflix.mediaclient.util;

import android.os.StatFs;

import java.io.File;

/** Storage facts the disk caches size themselves by. */
public final class Setup {
    private Setup() {
    }

    /** Bytes still free for this app on the file system that holds {@code dir}; 0 if unknown. */
    public static long usableSpace(File dir) {
        try {
            return new StatFs(dir.getPath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }
}
