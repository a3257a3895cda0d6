package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Failure to read or write a DSL InfoObject of the platform.
 */
public class SLMetaDataInfoObjectException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SLMetaDataInfoObjectException(String message) {
		super(message);
	}

	public SLMetaDataInfoObjectException(Throwable cause) {
		super(cause);
	}

	public SLMetaDataInfoObjectException(String message, Throwable cause) {
		super(message, cause);
	}
}
