package com.torvevia.mds.resource.archive;

import java.io.IOException;

/**
 * A metadata archive cannot be read or written: bad layout, unknown cipher, or a key that cannot
 * be found.
 */
public class ArchiveException extends IOException {
    private static final long serialVersionUID = 1L;

    public ArchiveException(String message) {
        super(message);
    }

    public ArchiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
