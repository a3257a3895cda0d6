/*
 * Parses an XMLA SOAP response in one streaming StAX pass. getRows collects each row element as a
 * map from child element name to text and passes a Session header's SessionId to the connection.
 * It also records any XMLA Error attributes, or a SOAP faultcode and faultstring. Once the whole
 * response is read, an Error is thrown before a fault is. Without either, the rows are returned in
 * document order.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads XMLA SOAP responses: the session header, the SOAP fault and the rows of a rowset.
 */
public final class XMLAHelper {

    private XMLAHelper() {
    }

    /**
     * The rows of the response (each row element's children by name). A Session header gives the
     * connection its session id; a SOAP fault or an XMLA error throws.
     */
    public static List<Map<String, String>> getRows(InputStream response, XMLAConnection connection)
            throws XMLAException {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        if (response == null) {
            return rows;
        }
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // With DTD support off, a DOCTYPE in the response is not processed.
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            XMLStreamReader reader = factory.createXMLStreamReader(response);
            Map<String, String> row = null;
            String column = null;
            StringBuilder text = new StringBuilder();
            String faultCode = null;
            String faultString = null;
            String errorCode = null;
            String errorDescription = null;
            String errorSource = null;
            while (reader.hasNext()) {
                int event = reader.next();
                if (event == XMLStreamConstants.START_ELEMENT) {
                    String name = reader.getLocalName();
                    if ("Session".equals(name)) {
                        String sessionId = reader.getAttributeValue(null, "SessionId");
                        if (sessionId != null && connection != null) {
                            connection.setSessionId(sessionId);
                        }
                    } else if ("Error".equals(name)) {
                        errorCode = reader.getAttributeValue(null, "ErrorCode");
                        errorDescription = reader.getAttributeValue(null, "Description");
                        errorSource = reader.getAttributeValue(null, "Source");
                    } else if ("row".equals(name)) {
                        row = new LinkedHashMap<String, String>();
                    } else if (row != null) {
                        column = name;
                    }
                    // Text is collected from the latest start tag, so for a leaf element such as
                    // <Name>Sales</Name> the buffer holds exactly Sales at its end tag.
                    text.setLength(0);
                } else if (event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.CDATA) {
                    // One text node may arrive as several CHARACTERS or CDATA events, so the
                    // events are appended to the buffer rather than assigned.
                    text.append(reader.getText());
                } else if (event == XMLStreamConstants.END_ELEMENT) {
                    String name = reader.getLocalName();
                    if ("row".equals(name) && row != null) {
                        rows.add(row);
                        row = null;
                    } else if (row != null && name.equals(column)) {
                        row.put(column, text.toString());
                        column = null;
                    } else if ("faultcode".equals(name)) {
                        faultCode = text.toString();
                    } else if ("faultstring".equals(name)) {
                        faultString = text.toString();
                    }
                }
            }
            reader.close();
            // An Error is thrown even after rows were read, and any of its missing attributes are
            // passed on as null.
            if (errorCode != null || errorDescription != null) {
                throw new XMLAException(errorCode, errorDescription, errorSource);
            }
            if (faultCode != null || faultString != null) {
                throw new XMLAException(faultCode, faultString, null);
            }
        }
        catch (XMLStreamException e) {
            throw new XMLAException(e);
        }
        return rows;
    }
}
