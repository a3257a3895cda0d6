package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.http.HTTPException;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.Locale;

public class XMLAException extends OlapException
{


	private static final long serialVersionUID = 8490231999746756522L;

	/**
	 * Codes below 1000, including negative ones, print in decimal. Larger codes print as uppercase
	 * hex, e.g. 4096 gives "ErrorCode: 0x1000". A code of 0 is omitted, as are null or empty
	 * parts. The Source line has no trailing newline.
	 */
	private static String createMessage(long _errorCode, String _description, String _source)
	{
		StringBuilder errorMessage = new StringBuilder();
		if (_errorCode != 0)
		{
			// If less than 1E3 then ErrorCode is in decimal
			if (_errorCode < 1000)
			{
				errorMessage.append("ErrorCode: ");
				errorMessage.append(_errorCode);
				errorMessage.append("\n");
			}
			// Else we are expected to display an hexadecimal string
			else
			{
				errorMessage.append("ErrorCode: 0x");
				errorMessage.append(Long.toHexString(_errorCode).toUpperCase(Locale.ENGLISH));
				errorMessage.append("\n");
			}
		}
		if (!StringHelper.StringIsNullOrEmpty(_description))
		{
			errorMessage.append("Description: ");
			errorMessage.append(_description);
			errorMessage.append("\n");
		}
		if (!StringHelper.StringIsNullOrEmpty(_source))
		{
			errorMessage.append("Source:");
			errorMessage.append(_source);
		}

		return errorMessage.toString();
	}

	private static String createMessage(String _errorCode, String _description, String _source)
	{
		StringBuilder errorMessage = new StringBuilder();
		// The code is printed as given. Only the exact string "0" is suppressed, so "00" still
		// appears.
		if (!StringHelper.StringIsNullOrEmpty(_errorCode) && _errorCode.compareTo("0") != 0)
		{
			errorMessage.append("ErrorCode: ");
			errorMessage.append(_errorCode);
			errorMessage.append("\n");
		}
		if (!StringHelper.StringIsNullOrEmpty(_description))
		{
			errorMessage.append("Description: ");
			errorMessage.append(_description);
			errorMessage.append("\n");
		}
		if (!StringHelper.StringIsNullOrEmpty(_source))
		{
			errorMessage.append("Source:");
			errorMessage.append(_source);
		}

		return errorMessage.toString();
	}

	/**
	 * Constructor for an Xmla Exception
	 * 
	 * @param _errorCode code of the Exception
	 * @param _description description of the Xmla Exception
	 * @param _source source of the Xmla Exception
	 */
	public XMLAException(long _errorCode, String _description, String _source)
	{

		super(_errorCode, _description, _source);
		// build the message of the Exception
		String message = createMessage(_errorCode, _description, _source);
		// set the message of the Xmla Exception
		setMessage(message);

	}

	/**
	 * Constructor for an Xmla Exception
	 * 
	 * @param _errorCode code of the Exception
	 * @param _description description of the Xmla Exception
	 * @param _source source of the Xmla Exception
	 */
	public XMLAException(String _errorCode, String _description, String _source)
	{

		// The numeric code goes to the base exception, while the message keeps the original string
		// form.
		super(StringHelper.toLong(_errorCode), _description, _source);
		// build the message of the Exception
		String message = createMessage(_errorCode, _description, _source);
		// set the message of the Xmla Exception
		setMessage(message);

	}

	/**
	 * Constructor for an Xmla Exception
	 * 
	 * @param message set the message of the Xmla Exception
	 */

	public XMLAException(String message)
	{
		// The message is used verbatim, without the ErrorCode/Description layout.
		super(message);

	}

	public XMLAException(HTTPException e)
	{
		// HTTP status codes are three digits, so the message shows them in decimal.
		super(e.getStatusCode(), e.getStatusText(), null);
		String message = createMessage(e.getStatusCode(), e.getStatusText(), null);
		// set the message of the Xmla Exception
		setMessage(message);

	}

	public XMLAException(Throwable cause)
	{
		super(cause);
		// build the message of the Exception
		String message = createMessage(0, cause.getMessage(), null);
		// set the message of the Xmla Exception
		setMessage(message);
	}

	public XMLAException(String message, Throwable cause)
	{
		super(message, cause);
		// set the message of the Xmla Exception
		setMessage(message);
	}

}
