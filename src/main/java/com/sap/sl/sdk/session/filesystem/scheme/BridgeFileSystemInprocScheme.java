package com.sap.sl.sdk.session.filesystem.scheme;

/**
 * The in-process scheme of the bridge over the local file system ("mdsfs" sessions in this
 * process).
 */
public final class BridgeFileSystemInprocScheme {

    public static final BridgeFileSystemInprocScheme SCHEME = new BridgeFileSystemInprocScheme("mdsfs.inproc"); //$NON-NLS-1$

    private final String name;

    private BridgeFileSystemInprocScheme(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
