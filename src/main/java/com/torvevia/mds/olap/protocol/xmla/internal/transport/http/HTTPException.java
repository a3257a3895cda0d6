package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

/**
 * A status code of 0 marks an exception raised without an HTTP status. In that case statusText
 * holds the message.
 */
public class HTTPException extends java.lang.Exception {

	private static final long serialVersionUID = -4780559554273712743L;
	private final int statusCode;	
	private final String statusText;
	
	public final int getStatusCode(){
		return this.statusCode;
	}
	
	public final String getStatusText(){
		return this.statusText;
	}
	
	/**
	 * Default Constructor
	 */
	public HTTPException(){
		super();		
		this.statusCode = 0;
		this.statusText = "";	
	}
	
	/**
	 * Constructs a new exception with the specified detail message.
	 * @param message
	 */
	public HTTPException(String message)
	{
		super(message);		
		this.statusCode = 0;
		this.statusText = message;		
	}
	
	/**
	 * Constructs a new exception with the cause message.
	 * @param cause
	 */
	public HTTPException(Throwable cause)
	{
		super(cause);
		this.statusCode = 0;
		// A null cause throws NullPointerException here.
		this.statusText = cause.getMessage();
	}
	
	/**
	 * Constructs a new exception with the specified detail message and cause.
	 * @param message
	 * @param cause
	 */
	public HTTPException(String message, Throwable cause)
	{
		super(message, cause);
		this.statusCode = 0;
		this.statusText = message;
	}

	/**
	 * Constructs a new exception with the specified HTTP status code and text.
	 * @param statusCode
	 * @param statusText
	 */
	public HTTPException(int statusCode, String statusText)
	{		
		// This form sets no detail message, so getMessage returns null and the status is available
		// only through the getters.
		super();		
		this.statusCode = statusCode;
		this.statusText = statusText;
	}
}
