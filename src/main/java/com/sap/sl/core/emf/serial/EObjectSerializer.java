/*
 * Every public method funnels into four private helpers: writeXMI and writeBinary copy the given
 * objects into a new temporary resource and save it, while readXMI and fromBinaryStreamList load
 * into a new temporary resource and then detach the loaded roots. Nothing is kept between calls;
 * the shared state is only the constant URIs and encoding plus the static package registration,
 * which has to have run before any read so that namespace URIs in the input resolve to model
 * classes. Methods that return a single object give the first root read, or null when there is
 * none.
 */
package com.sap.sl.core.emf.serial;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.BinaryResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.xml.sax.InputSource;

/**
 * Turns model objects into XMI text or EMF binary bytes and back. The objects written are
 * copies, so the given objects keep their container and resource. Objects contained in the
 * written ones travel with them; references to objects outside the written set are lost.
 */
public final class EObjectSerializer {

	/**
	 * Load and save here always go through strings or streams, so this URI only labels the
	 * temporary XMI resource.
	 */
	private static final URI XMI_URI = URI.createURI("serialized.xmi");

	private static final URI BINARY_URI = URI.createURI("serialized.bin");

	/**
	 * Used as the encoding option both when writing and when reading XMI.
	 */
	private static final String ENCODING = "UTF-8";


	/**
	 * Reading looks model classes up by namespace URI, so every package of the model is
	 * registered before anything is read.
	 */
	static {
		// Reading each eINSTANCE runs that package's static initialisation, which registers it
		// under its namespace URI; calling eClass() gives each statement a use.
		com.sap.sl.common.CommonPackage.eINSTANCE.eClass();
		com.sap.sl.dataprovider.DataproviderPackage.eINSTANCE.eClass();
		com.sap.sl.datasource.DatasourcePackage.eINSTANCE.eClass();
		com.sap.sl.datasourceinfo.DatasourceinfoPackage.eINSTANCE.eClass();
		com.sap.sl.dictionary.DictionaryPackage.eINSTANCE.eClass();
		com.sap.sl.linkgroup.LinkgroupPackage.eINSTANCE.eClass();
		com.sap.sl.lov.LovPackage.eINSTANCE.eClass();
		com.sap.sl.member.MemberPackage.eINSTANCE.eClass();
		com.sap.sl.olap.OlapPackage.eINSTANCE.eClass();
		com.sap.sl.olap.regular.RegularPackage.eINSTANCE.eClass();
		com.sap.sl.olap.sapbw.SapbwPackage.eINSTANCE.eClass();
		com.sap.sl.parameter.ParameterPackage.eINSTANCE.eClass();
		com.sap.sl.queryexecutionplan.QueryexecutionplanPackage.eINSTANCE.eClass();
		com.sap.sl.queryspec.QueryspecPackage.eINSTANCE.eClass();
		com.sap.sl.relational.RelationalPackage.eINSTANCE.eClass();
		com.sap.sl.relational.browsing.RelationalBrowsingPackage.eINSTANCE.eClass();
		com.sap.sl.repository.item.RepoitemPackage.eINSTANCE.eClass();
		com.sap.sl.repository.item.info.InfoPackage.eINSTANCE.eClass();
		com.sap.sl.resultset.ResultsetPackage.eINSTANCE.eClass();
		com.sap.sl.workspace.WorkspacePackage.eINSTANCE.eClass();
	}

	private EObjectSerializer() {
	}

	public static String toXMI(EObject eObject) throws IOException {
		return toXMI(eObject, false);
	}

	/**
	 * @param formatted whether the text is laid out on several indented lines
	 */
	public static String toXMI(EObject eObject, boolean formatted) throws IOException {
		// The single object is wrapped in a list; a null object is dropped by copy, giving XMI
		// with no root objects.
		return writeXMI(Collections.singletonList(eObject), formatted);
	}

	public static String toXMIList(Collection<? extends EObject> eObjects) throws IOException {
		return writeXMI(eObjects, false);
	}

	public static EObject fromXMI(String xmi) throws IOException {
		List<EObject> contents = readXMI(xmi);
		// Null or empty input reaches here as an empty list, so the result is null.
		return contents.isEmpty() ? null : contents.get(0);
	}

	public static List<EObject> fromXMIList(String xmi) throws IOException {
		return readXMI(xmi);
	}

	public static <T extends EObject> List<T> fromXMIList(String xmi, Class<T> type) throws IOException {
		List<T> result = new ArrayList<T>();
		for (EObject eObject : readXMI(xmi)) {
			// Class.cast throws ClassCastException on the first root that is not of the requested
			// type, so no partial list is returned.
			result.add(type.cast(eObject));
		}
		return result;
	}

	public static byte[] toBinaryBytes(EObject eObject) throws IOException {
		return toBinaryBytes(Collections.singletonList(eObject));
	}

	public static byte[] toBinaryBytes(Collection<? extends EObject> eObjects) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writeBinary(eObjects, out);
		return out.toByteArray();
	}

	public static void toBinaryStream(EObject eObject, OutputStream out) throws IOException {
		writeBinary(Collections.singletonList(eObject), out);
	}

	public static void toBinaryStream(Collection<? extends EObject> eObjects, OutputStream out) throws IOException {
		writeBinary(eObjects, out);
	}

	public static EObject fromBinaryBytes(byte[] bytes) throws IOException {
		List<EObject> contents = fromBinaryStreamList(new ByteArrayInputStream(bytes));
		return contents.isEmpty() ? null : contents.get(0);
	}

	public static List<EObject> fromBinaryBytesList(byte[] bytes) throws IOException {
		return fromBinaryStreamList(new ByteArrayInputStream(bytes));
	}

	public static EObject fromBinaryStream(InputStream in) throws IOException {
		List<EObject> contents = fromBinaryStreamList(in);
		return contents.isEmpty() ? null : contents.get(0);
	}

	public static List<EObject> fromBinaryStreamList(InputStream in) throws IOException {
		Resource resource = new BinaryResourceImpl(BINARY_URI);
		resource.load(in, Collections.emptyMap());
		// The roots are copied into a new list before clearing, otherwise clearing the resource
		// contents would also empty the result.
		List<EObject> result = new ArrayList<EObject>(resource.getContents());
		// Removing the roots from the temporary resource leaves the returned objects with no
		// resource.
		resource.getContents().clear();
		return result;
	}

	private static String writeXMI(Collection<? extends EObject> eObjects, boolean formatted) throws IOException {
		XMIResourceImpl resource = new XMIResourceImpl(XMI_URI);
		resource.getContents().addAll(copy(eObjects));
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_ENCODING, ENCODING);
		options.put(XMLResource.OPTION_FORMATTED, Boolean.valueOf(formatted));
		// Formatted output wraps at 80 columns; unformatted output uses Integer.MAX_VALUE so no
		// line is ever wrapped.
		options.put(XMLResource.OPTION_LINE_WIDTH, formatted ? Integer.valueOf(80) : Integer.valueOf(Integer.MAX_VALUE));
		// References to objects outside the copied set are dropped on save instead of making the
		// save fail.
		options.put(XMLResource.OPTION_PROCESS_DANGLING_HREF, XMLResource.OPTION_PROCESS_DANGLING_HREF_DISCARD);
		StringWriter writer = new StringWriter();
		resource.save(writer, options);
		return writer.toString();
	}

	private static List<EObject> readXMI(String xmi) throws IOException {
		// Null or empty text gives an empty list without creating a resource or parsing anything.
		if (xmi == null || xmi.isEmpty()) {
			return new ArrayList<EObject>();
		}
		XMIResourceImpl resource = new XMIResourceImpl(XMI_URI);
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_ENCODING, ENCODING);
		resource.load(new InputSource(new StringReader(xmi)), options);
		List<EObject> result = new ArrayList<EObject>(resource.getContents());
		resource.getContents().clear();
		return result;
	}

	private static void writeBinary(Collection<? extends EObject> eObjects, OutputStream out) throws IOException {
		Resource resource = new BinaryResourceImpl(BINARY_URI);
		// Copies are saved so the caller's objects are not moved into the temporary resource and
		// keep their current container.
		resource.getContents().addAll(copy(eObjects));
		resource.save(out, Collections.emptyMap());
	}

	private static Collection<EObject> copy(Collection<? extends EObject> eObjects) {
		List<EObject> roots = new ArrayList<EObject>();
		for (EObject eObject : eObjects) {
			// Null entries are skipped, so a collection of only nulls saves an empty resource.
			if (eObject != null) {
				roots.add(eObject);
			}
		}
		// copyAll copies all roots in one pass, so references between objects inside the set point
		// to the matching copies.
		return EcoreUtil.copyAll(roots);
	}
}
