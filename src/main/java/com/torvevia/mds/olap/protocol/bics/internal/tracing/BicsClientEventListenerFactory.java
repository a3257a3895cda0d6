/*
 * Builds per-source event listeners that write BICS events to one shared output file in the
 * configured RFC profiling format. The constructor publishes the format as a system property and
 * builds the OutputFile. create then picks an XML, CSV or text listener for that format and hands
 * each one the same file, and close closes that file for all of them. Every listener drops events
 * when the file reports none, and caps content at MAX_EVENT_SIZE characters through
 * getLimitedContent.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.dsl.commons.event.Event;
import com.torvevia.dsl.commons.event.EventListener;
import com.torvevia.dsl.commons.event.EventListenerFactory;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.sap.tracelog.DevTrace;

/**
 * Creates EventListener implementations that write BICS events to the specified file.
 */
public final class BicsClientEventListenerFactory implements EventListenerFactory {


    /**
     * Prefix of the event messages written to the trace log.
     */
    public static final String TRACELOG_SLBICS_EVENT_PREFIX = "[SL-BICS Event] ";

    static final String NEWLINE = System.getProperty("line.separator");
    private static final String PROFILE_RFC_PROPNAME = "profile_rfc";
    /**
     * Cap in characters that getLimitedContent applies to every message written to the file or
     * sent to DevTrace.
     */
    private static int MAX_EVENT_SIZE = 1024; // limit event size

    private final BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat;
    private final OutputFile outputFile;


    public BicsClientEventListenerFactory(String baseFileName, BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat) {
        this.rfcProfilingFormat = rfcProfilingFormat;
        // System.setProperty is process-wide, so every reader of profile_rfc sees the format of
        // the most recently constructed factory.
        setRfcProfilingJavaProperty(rfcProfilingFormat);

        this.outputFile = new OutputFile(baseFileName, rfcProfilingFormat.stringValue());
    }


    //
    // Related to SL-BICS only DSL Trace Java property
    //
    private static void setRfcProfilingJavaProperty(final BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat) {
        System.setProperty(PROFILE_RFC_PROPNAME, rfcProfilingFormat.stringValue());
    }

    //
    // Getters
    //
    public BICSRuntimeConfig.RfcProfilingFormat getProfilingFormat() {
        return rfcProfilingFormat;
    }


    //
    // Life cycle management
    //
    public void close() {
        this.outputFile.close();
    }


    /**
     * {@inheritDoc}
     */
    public EventListener create(final Object source) {
        EventListener eventListener = null;
        // Any format other than XML or CSV falls to the text listener. Each call returns a new
        // listener, but all of them write to this factory's single outputFile.
        switch (rfcProfilingFormat) {
            case XML:
                eventListener = new BicsEventListenerForXml(outputFile);
                break;
            case CSV:
                eventListener = new BicsEventListenerForCSV(outputFile);
                break;
            default:
                eventListener = new BicsEventListenerForText(outputFile);
                break;
        }
        return eventListener;
    }

    private static class BicsEventListenerForXml implements EventListener {
        final OutputFile outputFile;

        BicsEventListenerForXml(final OutputFile outputFile) {
            this.outputFile = outputFile;
        }

        public void onCreate(final Object source) {
        }

        /**
         * Writes the capped content as it is, with no separator or newline added. It writes even
         * for empty content, which getLimitedContent turns into an empty string.
         */
        public void onEvent(final Event event) {
            if (this.outputFile.noFile()) {
                return;
            }

            this.outputFile.write(getLimitedContent(event));
        }
    }

    /**
     * Writes to the file exactly as the XML listener does, then also sends the same capped content
     * to DevTrace, but only when the event content is non-empty.
     */
    private final static class BicsEventListenerForCSV extends BicsEventListenerForXml {
        BicsEventListenerForCSV(final OutputFile outputFile) {
            super(outputFile);
        }

        @Override
        public void onEvent(final Event event) {
            if (this.outputFile.noFile()) {
                return;
            }

            super.onEvent(event);
            if (event.getContent() != null && !event.getContent().isEmpty()) {
                // print into DSL_LOG
                //
                final String msg = TRACELOG_SLBICS_EVENT_PREFIX + getLimitedContent(event);
                DevTrace.Debug(msg);
            }
        }
    }

    private final static class BicsEventListenerForText implements EventListener {
        private final OutputFile outputFile;
        private long start;

        BicsEventListenerForText(final OutputFile outputFile) {
            this.outputFile = outputFile;
        }

        public void onCreate(final Object source) {
            // onEvent measures elapsed time from here, so onCreate must run before events arrive
            // for t= to be meaningful; otherwise start stays 0.
            this.start = System.currentTimeMillis();
        }

        public void onEvent(final Event event) {
            if (this.outputFile.noFile()) {
                return;
            }

            final String content = event.getContent();
            if (content != null && !content.isEmpty()) {
                final long delta = System.currentTimeMillis() - this.start;
                final String msg = getLimitedContent(event);
                // Integer division truncates elapsed milliseconds to whole seconds: 2500 ms prints
                // t=2s.
                this.outputFile.write(String.format("*** (t=%ds) %s%s", delta / 1000, msg, NEWLINE));

                // print into DSL_LOG
                //
                DevTrace.Debug(TRACELOG_SLBICS_EVENT_PREFIX + msg);
            }
        }
    }

    /**
     * Null or empty content yields an empty string. Longer content is cut to its first
     * MAX_EVENT_SIZE characters: a 1500-character event keeps 1024, and a 1000-character one is
     * returned unchanged.
     */
    static String getLimitedContent(final Event event) {
        String returned = "";
        if (event.getContent() != null && !event.getContent().isEmpty()) {
            if (event.getContent().length() > MAX_EVENT_SIZE) {
                returned = event.getContent().substring(0, MAX_EVENT_SIZE);
            } else {
                returned = event.getContent();
            }
        }
        return returned;
    }
}
