package com.torvevia.mds.resource.archive.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the binary values that {@code XIInputStream} reads: sizes as 4-byte little-endian
 * unsigned integers, strings as their UTF-8 byte length followed by the bytes.
 */
public final class XIOutputStream {
    private XIOutputStream() {
    }

    public static void writeSize(OutputStream out, int size) throws IOException {
        out.write(size & 0xFF);
        out.write((size >>> 8) & 0xFF);
        out.write((size >>> 16) & 0xFF);
        out.write((size >>> 24) & 0xFF);
    }

    public static void writeUTF8String(OutputStream out, String value) throws IOException {
        byte[] bytes = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        writeSize(out, bytes.length);
        out.write(bytes);
    }
}
