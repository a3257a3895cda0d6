/*
 * Wraps an XmlPull parser behind a cursor-style reader: CreateXmlTextReader decodes a stream as
 * UTF-8 and builds a reader, read() advances one token, getNodeType maps the current parser event
 * to XmlNodeType, and the name, text and attribute accessors inspect the token the cursor is on.
 * findNode and firstChildNode loop over read() to position the cursor on a start tag. The parser
 * factory is static and shared, created on first construction. Parser and I/O exceptions are
 * logged and rethrown as OlapException.
 */
package com.torvevia.mds.olap.xml;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlTextReader
{
    private final static GenericLogger logger = LoggingHelper.getLogger(XmlTextReader.class); 
    /**
     * Holds the cursor position; every accessor reads the parser's current event, so results
     * depend on the last read() or readString().
     */
    private XmlPullParser _parser = null;
    /**
     * Shared by all readers and created lazily in the constructor; CreateXmlTextReader is static
     * synchronized, so creation through it runs under the class lock.
     */
    private static XmlPullParserFactory factory = null;
    /**
     * XmlPull ignores the namespace when comparing attribute names if it is null, so attributes
     * are matched by name alone.
     */
    private static final String NS = null;  
    
    /**
     * getNodeType returns only Element, EndElement, Comment, Text, EntityReference,
     * IgnorableWhitespace, EndDocument or None; the other constants are never produced here.
     */
    public enum XmlNodeType{None, Attribute, CDATA, Comment, Document, DocumentFragment, DocumentType, 
            EndDocument, Element, EndElement, EndEntity, Entity, EntityReference, Notation, 
            ProcessingInstruction, SignificantWhitespace, IgnorableWhitespace, Text, Whitespace, XmlDeclaration}

    protected XmlTextReader(Reader reader) throws OlapException
	{
        try 
        {
            if(factory == null)
            {
                // Passes the value of this system property as the implementation class names,
                // which is null when the property is unset.
                factory = XmlPullParserFactory.newInstance(
                        System.getProperty("org.xmlpull.v1.XmlPullParserFactory"), null);
                // With namespace processing off, element and attribute names come back as written,
                // including any prefix.
                factory.setNamespaceAware(false);
            }
            _parser = factory.newPullParser(); 
            _parser.setInput(reader);
        } 
        catch (XmlPullParserException e) 
        {
            logger.logError(e);
            throw new OlapException(e);
        }
        catch (IllegalArgumentException e) 
        {
            logger.logError(e);
            throw new OlapException(e);
        } 
        catch (IllegalStateException e) 
        {
            logger.logError(e);
            throw new OlapException(e);
        }
	}

    public static synchronized XmlTextReader CreateXmlTextReader(InputStream stream) throws OlapException
    {
        Reader in;
        try 
        {
            in = new InputStreamReader(stream, XML_CHARSET);
        }
        catch (UnsupportedEncodingException e) 
        {
            logger.logError(e);
            throw new OlapException(e);
        }
        
        return new XmlTextReader(in);
    }
    
    public boolean read() throws OlapException
    {
        int eventType;
        try 
        {
            // nextToken, unlike next, also stops on comments, entity references and whitespace
            // tokens, so callers see these in getNodeType. Only END_DOCUMENT yields false.
            eventType = _parser.nextToken();
            if(eventType != XmlPullParser.END_DOCUMENT)
            {
                return true;
            }
        } catch (XmlPullParserException e) 
        {
            logger.logError(e);
            throw new OlapException(e);
        } 
        catch (IOException e) 
        {
            logger.logError(e);
            throw new OlapException(e);
        }
        return false;
    }
    
    public String getName() throws OlapException
    {
        try
        {
            return ISO9075Encoder.decode(_parser.getName());
        }
        catch(Exception e)
        {
            logger.logError(e);
            throw new OlapException(e);
        }
    }
    
    public boolean isEmptyElement() throws OlapException
    {
        boolean isEmpty=false;
        try
        {
            // XmlPull throws unless the current event is START_TAG, so this must be called while
            // positioned on an element.
            isEmpty = _parser.isEmptyElementTag();
        }
        catch(XmlPullParserException e)
        {
            logger.logError(e);
            throw new OlapException(e);
        }
        return isEmpty;
    }

    public String readString() throws OlapException
    {
        String string=null;
        try
        {
            // On a START_TAG this returns the element's text and leaves the cursor on its END_TAG;
            // an element with child elements makes the parser throw.
            string = _parser.nextText();
        }
        catch(XmlPullParserException e)
        {
            logger.logError(e);
            throw new OlapException(e);
        }
        catch (IOException e) 
        {
            logger.logError(e);
            throw new OlapException(e);
        } 
        return string;        
    }

    public String readText() throws OlapException
    {
        // Returns the current token's text without advancing, and no exception is wrapped here.
        return _parser.getText();
    }

    public XmlNodeType getNodeType() throws OlapException
    {       
        int eventType;
        try
        {
            eventType = _parser.getEventType();
        }
        catch(XmlPullParserException e)
        {
            logger.logError(e);
            throw new OlapException(e);
        }
        // START_DOCUMENT, CDSECT, PROCESSING_INSTRUCTION and DOCDECL fall through to None, so a
        // CDATA section is not reported as CDATA.
        if(eventType == XmlPullParser.START_TAG)
            return XmlNodeType.Element;
        else if(eventType == XmlPullParser.END_TAG)
            return XmlNodeType.EndElement;
        else if(eventType == XmlPullParser.COMMENT)
            return XmlNodeType.Comment;
        else if(eventType == XmlPullParser.TEXT)
            return XmlNodeType.Text;
        else if(eventType == XmlPullParser.ENTITY_REF)
            return XmlNodeType.EntityReference;
        else if(eventType == XmlPullParser.IGNORABLE_WHITESPACE)
            return XmlNodeType.IgnorableWhitespace;
        else if(eventType == XmlPullParser.END_DOCUMENT)
            return XmlNodeType.EndDocument;
        else
            return XmlNodeType.None;
    }
    
    public static final String XML_CHARSET = "UTF-8";
    
    public int getAttributeCount() throws OlapException
    {
        try
        {
            return _parser.getAttributeCount();
        }
        catch(Exception e)
        {
            logger.logError(e);
            throw new OlapException(e);
        }
    }
       
    public boolean hasAttributes() throws OlapException
    {
        try
        {
            // XmlPull returns -1 for the count when not on a START_TAG, so this returns false
            // there.
            return getAttributeCount() > 0;
        }
        catch(Exception e)
        {
            logger.logError(e);
            throw new OlapException(e);
        }
    }
    
    public String getAttributeValue(String attributeName) throws OlapException
    {
        try
        {
            // Returns null when the current element has no attribute with this name.
            return _parser.getAttributeValue(NS, attributeName);
        }
        catch(Exception e)
        {
            logger.logError(e);
            throw new OlapException(e);
        }
    }

    public String getAttributeValue(int index) throws OlapException
    {
        try
        {
            // An index outside 0 to count minus one makes the parser throw, which is rewrapped as
            // OlapException.
            return _parser.getAttributeValue(index);
        }
        catch(Exception e)
        {
            logger.logError(e);
            throw new OlapException(e);
        }
    }

    public String getAttributeName(int index) throws OlapException
    {
        try
        {
            return _parser.getAttributeName(index);
        }
        catch(Exception e)
        {
            logger.logError(e);
            throw new OlapException(e);
        }
    }

    /** Keep read() until you find that node                
     * @throws OlapException 
     * 
     */
    public void findNode(String nodeName) throws OlapException
    {        
        // Searches forward through the rest of the document at any depth. It matches only start
        // tags by exact, case-sensitive name and leaves the cursor on the match.
        while(this.read())
        {
            if(this.getNodeType() == XmlTextReader.XmlNodeType.Element)
            {
                String name = this.getName();
                if(name.compareTo(nodeName) == 0)
                {
                    return;
                }
            }
        }
        throw new OlapException("Node '" + nodeName + "' not found.");
    }
    
    /** Read until next element node (or end of document)
     */
    public boolean firstChildNode(String nodeName) throws OlapException
    {
        boolean hasFoundChildNode = false;
        // Stops at the first start tag of any name. It returns true only if that tag matches, and
        // the cursor stays there either way. For example, if the next tag is B,
        // firstChildNode("C") returns false positioned on B.
        while(this.read())
        {
            if(this.getNodeType() != XmlTextReader.XmlNodeType.Element)
            {
                continue;
            }
            String name = this.getName();
            if(name.compareTo(nodeName) == 0)
            {
                hasFoundChildNode = true;
            }
            break;            
        }

        return hasFoundChildNode;
    } 
}
