package com.torvevia.mds.integrity;

/**
 * Creates the context handed to the executors of one scheduler thread, and disposes it when the
 * thread ends.
 */
public interface IContextProvider {

    Object createContext();

    void disposeContext(Object context);
}
