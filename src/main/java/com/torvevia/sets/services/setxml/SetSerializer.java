/*
 * Converts BusinessSet model objects to and from XML using EMF XML resources. toXML saves a copy
 * of the set into a new resource written through a UTF-8 writer. The fromXML overloads turn a
 * string into a stream, load it via fromXmlStream, and return the first root object, or null if
 * there is none. fromXmlStream loads with deferred IDREF resolution plus the shared static
 * options, and on an IOException logs a warning and loads again with unknown features recorded.
 * I/O failures in toXML and fromXML are logged and rethrown as RuntimeException.
 */
package com.torvevia.sets.services.setxml;

import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLParserPool;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLParserPoolImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * (De-)Serialiser for sets
 * 
 */
public final class SetSerializer {

    /**
     * Static, so one parser pool is shared by every load in the process and parsers can be reused
     * across calls.
     */
    private static final XMLParserPool PARSER_POOL = new XMLParserPoolImpl();
	/**
	 * Filled once in the static block and afterwards only read, being merged into each load's own
	 * option map.
	 */
	private static final Map<Object, Object> XML_LOAD_OPTIONS = new HashMap<Object, Object>();

	static {
		XML_LOAD_OPTIONS.put(XMLResource.OPTION_USE_PARSER_POOL,
				PARSER_POOL);
		// do not resolve external entities while parsing
		final Map<String, Boolean> parserFeatures = new HashMap<String, Boolean>();
		parserFeatures.put("http://xml.org/sax/features/external-general-entities", Boolean.FALSE);
		parserFeatures.put("http://xml.org/sax/features/external-parameter-entities", Boolean.FALSE);
		// The SAX feature map travels as a single option value, so the parser applies both
		// settings when it is created.
		XML_LOAD_OPTIONS.put(XMLResource.OPTION_PARSER_FEATURES, parserFeatures);
	}
	
	/**
	 * Returns a business set as XML
	 * 
	 * @param set
	 * @return
	 */
	public static String toXML(final BusinessSet set) {
		final StringWriter setWriter = new StringWriter();
		try {
			final URIConverter.WriteableOutputStream writeableOutputStream = new URIConverter.WriteableOutputStream(
					setWriter, "UTF-8");

			final XMLResourceImpl querySpecResource = new XMLResourceImpl();
			// A copy is added because adding an EObject to a resource's contents moves it out of
			// its current container or resource; the caller's set stays where it was.
			querySpecResource.getContents().add(EcoreUtil.copy(set));
			querySpecResource.save(writeableOutputStream, null);
		} catch (final IOException eIO) {
			TraceLog.Error(eIO,"SetSerializer.toXML");
			// Wrapped unchecked so that callers need not declare IOException.
			throw new RuntimeException("Cannot serialize BusinessSet", eIO);
		}
		return setWriter.toString();
	}

	/**
	 * Returns a business set from XML stream
	 * 
	 * @param stream
	 * @return BusinessSet
	 */
	public static BusinessSet fromXML(final InputStream stream) {
		final ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getPackageRegistry().put(
				"http://com.torvevia.mds.sets.businessset",
				BusinesssetPackage.eINSTANCE);

		XMLResourceImpl setResource;
		try {
			setResource = fromXmlStream(stream);
		} catch (final IOException eIO) {
			TraceLog.Error(eIO,"SetSerializer.fromXML");
			throw new RuntimeException("Cannot load BusinessSet",eIO);
		}
		// An empty document yields null; any other first root is cast, so a root of another type
		// throws ClassCastException.
		return setResource.getContents().isEmpty() ? null 
				: (BusinessSet) setResource.getContents().get(0);
	}

	/**
	 * Returns a business set from XML string
	 * 
	 * @param xml
	 * @return BusinessSet
	 */
	public static BusinessSet fromXML(final String xml) {
		// The string is read back through a UTF-8 adapter, matching the encoding toXML writes
		// with.
		final URIConverter.ReadableInputStream readableInputStream = new URIConverter.ReadableInputStream(
				xml, "UTF-8");
		return fromXML(readableInputStream);
	}

	/**
	 * Read XML as a resource
	 * 
	 * @param inputStream
	 * @return XMLResourceImpl
	 * @throws IOException
	 */
	public static XMLResourceImpl fromXmlStream(final InputStream inputStream)
			throws IOException {

		final XMLResourceImpl xmlResource = new XMLResourceImpl();
		try {
			final Map<String, EObject> intrinsicIDToEObjectMap = new HashMap<String, EObject>(5000);
			final Map<Object, Object> loadOptions = new HashMap<Object, Object>();
			//pre-size the intrinsic ID map of the resource to 5000 elements
			
			xmlResource.setIntrinsicIDToEObjectMap(intrinsicIDToEObjectMap);
			// Deferring IDREF resolution until the whole document is read lets references point to
			// elements that appear later.
			loadOptions.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
			// Added last; the shared keys differ from the deferred-IDREF key, so neither overrides
			// the other.
			loadOptions.putAll(XML_LOAD_OPTIONS);

			xmlResource.load(inputStream, loadOptions);
		} catch(final IOException eIO) {
			TraceLog.Warning(eIO, "SetSerializer.fromXmlStream");
			//retry loading, this time recording unknown features
			final Map<String, EObject> intrinsicIDToEObjectMap = new HashMap<String, EObject>(5000);
			final Map<Object, Object> loadOptions = new HashMap<Object, Object>();
			//pre-size the intrinsic ID map of the resource to 5000 elements
			
			xmlResource.setIntrinsicIDToEObjectMap(intrinsicIDToEObjectMap);
			loadOptions.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
			// This is the only option that differs from the first attempt.
			loadOptions.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
			loadOptions.putAll(XML_LOAD_OPTIONS);

			xmlResource.load(inputStream, loadOptions);
		}
		return xmlResource;
	}
}
