package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.internal.MessageSinkImpl;
import com.sap.ip.bi.base.application.IApplicationBase;

/**
 * Collects the system messages of an application.
 */
public interface MessageSink {

    /**
     * Create a wrapper command to be executed
     *
     * @param aCommand the operation to wrap
     * @return the wrapping command
     */
    <T> CommandWithMessages<T> createCommand(Executable<T> aCommand);

    /**
     * @return a String containing System messages.
     **/
    String getSystemMessages();

    /**
     * Checks if a system message has been registered.
     *
     * @return true if a system message has been registered.
     */
    boolean hasSystemMessages();

    /**
     * Checks if an error system message has been registered.
     *
     * @return true if an error system message has been registered.
     */
    boolean hasSystemErrorMessages();

    /**
     * Clears all system messages.
     */
    void clearSystemMessages();

    /**
     * This ties the interface to MessageSinkImpl. Every call builds a new sink bound to the given
     * application, and nothing is shared between calls.
     */
    public static class Factory {

        public static MessageSink create(IApplicationBase application) {
            return new MessageSinkImpl(application);
        }

    }

    /**
     * Command that executes an operation and keeps the system messages it produced.
     */
    public static interface CommandWithMessages<T> {
        /**
         * Executes the command.
         * @return the result of the wrapped operation
         */
        public T execute();

        /**
         * @return a String containing System messages.
         **/
        String getSystemMessages();
    }

    /**
     * Wrapping Business/Data layer operations
     */
    public static interface Executable<T> {
        /**
         * Executes the operation.
         * @return the result of the operation
         */
        public T execute();
    }

}
