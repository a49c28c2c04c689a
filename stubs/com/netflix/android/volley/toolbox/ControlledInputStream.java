// Stand-in for the bandwidth-limited input stream of the com.netflix.android.volley library (not served). Own code.
// b: bytes per second allowed (-1: no limit); c: the most bytes handed out by one read.
package com.netflix.android.volley.toolbox;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ControlledInputStream extends FilterInputStream {
    public static long b = -1L;
    public static long c = -1L;

    private final long startNanos = System.nanoTime();
    private long bytesRead;

    public ControlledInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        throttle();
        int value = super.read();
        if (value >= 0) {
            bytesRead++;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        throttle();
        int max = length;
        if (b > 0 && c > 0 && max > c) {
            max = (int) c;
        }
        int n = super.read(buffer, offset, max);
        if (n > 0) {
            bytesRead += n;
        }
        return n;
    }

    private void throttle() throws IOException {
        long rate = b;
        if (rate <= 0) {
            return;
        }
        long allowedMillis = bytesRead * 1000L / rate;
        long elapsedMillis = (System.nanoTime() - startNanos) / 1_000_000L;
        if (allowedMillis > elapsedMillis) {
            try {
                Thread.sleep(allowedMillis - elapsedMillis);
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                throw new IOException(interrupted);
            }
        }
    }
}
