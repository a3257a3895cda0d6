package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.mds.olap.protocol.bics.BICSConfigManager;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;

/**
 * ScopePrettyPrinter : Scope pretty printer interface
 */
interface ScopePrettyPrinter {

    String NEWLINE = System.getProperty("line.separator");
    /**
     * Three spaces, not a tab character.
     */
    String TAB = "   ";

    /*
      Returns the formatted opening of the scope.
     */
    String getFormattedOpeningScope();

    /*
      Returns the formatted closing of the scope.
     */
    String getFormattedClosingScope();


    /**
     * Factory class creating the {@link ScopePrettyPrinter} matching the configured RFC profiling format.
     */
    class Factory {
        /**
         * The format is read from the global runtime config on each call, so the printer follows
         * the configuration at that moment. Any format other than XML or CSV falls back to the
         * text printer.
         */
        static ScopePrettyPrinter create(final StatisticSink.Scope scope) {
            final BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat = BICSConfigManager.INSTANCE.getBicsRuntimeConfig().getRFCProfilingFormat();

            // Create the right pretty printer
            //
            ScopePrettyPrinter scopePrettyPrinter = null;
            switch (rfcProfilingFormat) {
                case XML:
                    scopePrettyPrinter = new ScopePrettyPrinterForXml(scope);
                    break;
                case CSV:
                    scopePrettyPrinter = new ScopePrettyPrinterForCsv(scope);
                    break;
                default:
                    scopePrettyPrinter = new ScopePrettyPrinterForText(scope);
                    break;
            }

            return scopePrettyPrinter;
        }
    }
}
