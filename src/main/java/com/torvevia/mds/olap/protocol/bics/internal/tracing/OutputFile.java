/*
 * Opens a UTF-8 file for RFC profiling output when constructed and lets several threads append
 * text to it, flushing after each write. A null or empty base name, or a failure while opening,
 * leaves the writer null; write and close then do nothing, and noFile reports that state. No I/O
 * error reaches the caller: each one is traced through DevTrace.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.sap.tracelog.DevTrace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * The file the RFC profiling is written to: the base name followed by the time it was opened
 * and the format as extension. Without a base name there is no file.
 */
final class OutputFile {

    private Writer writer;

    OutputFile(String baseFileName, String extension) {
        if (baseFileName == null || baseFileName.length() == 0) {
            return;
        }
        // The opening time in milliseconds is appended, so each instance gets its own file; base
        // "trace/rfc" with extension "csv" gives trace/rfc_ followed by that time and .csv.
        File file = new File(baseFileName + "_" + System.currentTimeMillis() + "." + extension);
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            // Missing parent folders are created first; if that fails, opening the stream throws
            // and the catch below traces it.
            if (parent != null) {
                parent.mkdirs();
            }
            this.writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
        }
        catch (IOException e) {
            DevTrace.Error("Cannot open the RFC profiling file " + file + ": " + e.getMessage());
            this.writer = null;
        }
    }

    boolean noFile() {
        return this.writer == null;
    }

    synchronized void write(String text) {
        if (this.writer == null) {
            return;
        }
        try {
            this.writer.write(text);
            // Flushing after each write keeps the file complete up to the last text even if close
            // is never called.
            this.writer.flush();
        }
        catch (IOException e) {
            DevTrace.Error("Cannot write the RFC profiling file: " + e.getMessage());
        }
    }

    synchronized void close() {
        if (this.writer == null) {
            return;
        }
        try {
            this.writer.close();
        }
        catch (IOException e) {
            DevTrace.Error("Cannot close the RFC profiling file: " + e.getMessage());
        }
        // Cleared even when close fails, so later writes and closes are ignored and noFile returns
        // true.
        this.writer = null;
    }
}
