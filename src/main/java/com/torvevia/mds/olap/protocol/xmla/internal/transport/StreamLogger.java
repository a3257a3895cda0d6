/*
 * Callers must read from the stream this returns, not the one they passed in. With debug logging
 * on, the stream passed in is read to its end and closed, and an in-memory copy starting at its
 * first byte takes its place. One shared instance serves all callers and keeps no state of its
 * own.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Logs the XMLA responses at debug level: the stream is read whole, logged and handed back as a
 * new stream. Without debug logging the stream is returned untouched.
 */
public final class StreamLogger {

    private static final GenericLogger LOGGER = LoggingHelper.getLogger(StreamLogger.class);

    private static final StreamLogger INSTANCE = new StreamLogger();

    private StreamLogger() {
    }

    public static StreamLogger getInstance() {
        return INSTANCE;
    }

    public InputStream debugLogStream(InputStream inputStream) throws XMLAException {
        if (inputStream == null || !LOGGER.isDebug()) {
            return inputStream;
        }
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read reports no more bytes, so memory use grows with the
            // size of the whole response.
            while ((read = inputStream.read(chunk)) > 0) {
                buffer.write(chunk, 0, read);
            }
            inputStream.close();
            byte[] content = buffer.toByteArray();
            // The bytes are decoded as UTF-8 for the log only, and the returned stream carries
            // them unchanged.
            LOGGER.logDebug("XMLA response: " + new String(content, StandardCharsets.UTF_8));
            return new ByteArrayInputStream(content);
        }
        catch (IOException e) {
            // A read failure is logged and rethrown as XMLAException.
            LOGGER.logError(e);
            throw new XMLAException(e);
        }
    }
}
