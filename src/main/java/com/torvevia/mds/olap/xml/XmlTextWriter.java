package com.torvevia.mds.olap.xml;

import com.torvevia.mds.olap.OlapException;

import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Builds an XML document into a string. Names are written as given, prefixes included.
 */
public final class XmlTextWriter {

	private final StringWriter buffer = new StringWriter();

	private final XMLStreamWriter writer;

	private XmlTextWriter() throws XMLStreamException {
		this.writer = XMLOutputFactory.newInstance().createXMLStreamWriter(this.buffer);
	}

	public static XmlTextWriter CreateXmlTextWriter() throws OlapException {
		try {
			return new XmlTextWriter();
		}
		catch (XMLStreamException e) {
			throw new OlapException(e);
		}
	}

	/**
	 * Writes the XML declaration in the form that ConnectionSpecification recognises as an XML
	 * connection string.
	 */
	public void addDocument() throws OlapException {
		this.buffer.write("<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?>"); //$NON-NLS-1$
	}

	public void endDocument() throws OlapException {
		try {
			this.writer.writeEndDocument();
			this.writer.flush();
		}
		catch (XMLStreamException e) {
			throw new OlapException(e);
		}
	}

	public void addStartElement(String name) throws OlapException {
		try {
			this.writer.writeStartElement(name);
		}
		catch (XMLStreamException e) {
			throw new OlapException(e);
		}
	}

	/**
	 * Closes the innermost open element; the name is the one it was opened with.
	 */
	public void addEndElement(String name) throws OlapException {
		try {
			this.writer.writeEndElement();
		}
		catch (XMLStreamException e) {
			throw new OlapException(e);
		}
	}

	public void addAttribute(String name, String value) throws OlapException {
		try {
			this.writer.writeAttribute(name, value == null ? "" : value);
		}
		catch (XMLStreamException e) {
			throw new OlapException(e);
		}
	}

	public void addContent(String content) throws OlapException {
		try {
			this.writer.writeCharacters(content == null ? "" : content);
		}
		catch (XMLStreamException e) {
			throw new OlapException(e);
		}
	}

	/**
	 * Writes an element holding only text.
	 */
	public void addElement(String name, String content) throws OlapException {
		addStartElement(name);
		addContent(content);
		addEndElement(name);
	}

	public String getBuffer() throws OlapException {
		try {
			this.writer.flush();
		}
		catch (XMLStreamException e) {
			throw new OlapException(e);
		}
		return this.buffer.toString();
	}

	@Override
	public String toString() {
		return this.buffer.toString();
	}
}
