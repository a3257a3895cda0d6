/*
 * Builds an EMF resource set for MD archives: each registered MD content type gets its own
 * resource factory, keyed by content type id, and a content handler finds a stream's type from the
 * mdarchive URI fragment or from the archive manifest. URIs whose query starts with "extension="
 * name extension resources; these are read from an entry inside the archive file and attached to a
 * main resource that is first looked up, or loaded, under the URI without its query. Static state
 * holds the default key provider factory and registers two cipher factories when the class is
 * loaded. Sets are built only through create(), which installs the registry, URI converter and
 * content handler.
 */
package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.CipherFactory;
import com.torvevia.mds.resource.archive.ContentType;
import com.torvevia.mds.resource.archive.MDCipherFactory;
import com.torvevia.mds.resource.archive.MDCipherFactory2;
import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.CommonPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ContentHandlerImpl;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLParserPool;
import org.eclipse.emf.ecore.xmi.impl.XMLParserPoolImpl;

public class MDResourceSet extends ResourceSetImpl
{

	@Override
	public Map<Object, Object> getLoadOptions()
	{
		// The options map is built once, on the first call, and the same map is returned
		// afterwards, so any change a caller makes to it affects every later load through this
		// set.
		if (loadOptions == null)
		{
			loadOptions = new HashMap<Object, Object>();

			XMLParserPool xmlParserPool = new XMLParserPoolImpl(200, true);

			// A single map, empty at first, is shared by every load that uses these options.
			Map<Object, Object> nameToFeatureMap = new HashMap<Object, Object>();

			// These keys are the plain string values of EMF XMLResource load options.
			loadOptions.put("DEFER_IDREF_RESOLUTION", Boolean.TRUE);
			loadOptions.put("DEFER_ATTACHMENT", Boolean.TRUE);
			loadOptions.put("USE_DEPRECATED_METHODS", Boolean.FALSE);
			loadOptions.put("USE_PARSER_POOL", xmlParserPool);
			loadOptions.put("USE_XML_NAME_TO_FEATURE_MAP", nameToFeatureMap);
			loadOptions.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);
		}
		return loadOptions;
	}

	public static class MDContentHandler extends ContentHandlerImpl
	{

		/**
		 * {@inheritDoc}
		 *
		 * Accepts URIs whose file extension matches the extension of a registered content type.
		 */
		@Override
		public boolean canHandle(URI uri)
		{
			// A URI with no extension yields null here, and equals on a non-null registered
			// extension never matches null, so such URIs are rejected.
			final String extension = uri.fileExtension();
			for (final MDContentType ct : MDContentType.Registry.getInstance().getAllTypes())
			{
				if (ct.getExtension().equals(extension))
				{
					return true;
				}
			}
			return false;
		}

		/**
		 * {@inheritDoc}
		 *
		 * Takes the content type from the URI fragment for archive URIs, otherwise from the archive manifest.
		 */
		@Override
		public Map<String, Object> contentDescription(URI uri, InputStream inputStream, Map<?, ?> options, Map<Object, Object> context)
			throws IOException
		{
			// The description starts as INVALID and becomes VALID only when a content type is
			// found below.
			final Map<String, Object> result = createContentDescription(ContentHandler.Validity.INVALID);

			// check for fragment with content type
			String contentType = null;

			final String scheme = uri.scheme();
			// For mdarchive URIs the type comes only from the fragment and the stream is not read;
			// for example, a URI ending in "#typeA" gives the content type "typeA".
			if ("mdarchive".equals(scheme))
			{

				final String fragment = uri.fragment();
				if (fragment != null)
				{
					contentType = fragment;
				}
			}
			else
			{
				// check manifest
				final Archive.ArchiveManifest mf = Archive.loadManifest(inputStream);
				final ContentType ct = mf.getContentType();
				if (null != ct)
				{
					contentType = ct.toString();
				}
			}

			// When no type is found, the result stays INVALID and carries no content type
			// property.
			if (contentType != null)
			{
				result.put(ContentHandler.CONTENT_TYPE_PROPERTY, contentType);
				result.put(ContentHandler.VALIDITY_PROPERTY, Validity.VALID);
			}

			return result;
		}
	}

	private class MDURIConverter extends ExtensibleURIConverterImpl
	{

		@Override
		public InputStream createInputStream(URI uri, Map<?, ?> options) throws IOException
		{
			// Test if we want an extension resource content
			final String extension = MDResource.URIHelper.getExtensionName(uri);
			if (extension != null)
			{
				// The query is dropped so the path points at the archive file itself; platform
				// URIs are first resolved to a file URI.
				URI mainURI = uri.trimQuery();
				String path = null;
				if (mainURI.isPlatform())
				{
					path = CommonPlugin.resolve(mainURI).toFileString();
				}
				else
				{
					path = mainURI.toFileString();
				}
				return Archive.getStream(new File(path), extension);
			}
			else
			{
				return super.createInputStream(uri, options);
			}

		}

	}

	/**
	 * Private, so instances come only from create(), which wires up the registry, converter and
	 * handler.
	 */
	private MDResourceSet() {}

	public static void initAllGlobalRegistries()
	{
		// Fills the global registry with the same per-content-type factories that create() puts
		// into each set's own registry.
		fillFactoryRegistry(Resource.Factory.Registry.INSTANCE);
	}

	public static ResourceSet create()
	{

		final MDResourceSet rs = new MDResourceSet();

		// Each set gets its own registry, so these factories are registered on this set and not
		// globally.
		Resource.Factory.Registry registry = rs.getResourceFactoryRegistry();

		fillFactoryRegistry(registry);

		// MDURIConverter is an inner class, so it must be created through an instance of the set.
		final URIConverter uriConverter = rs.new MDURIConverter();

		final MDContentHandler handler = new MDContentHandler();
		// The handler is added to the end of the converter's content handler list, so the
		// converter can consult it when it works out a URI's content type.
		uriConverter.getContentHandlers().add(handler);

		rs.setURIConverter(uriConverter);

		return rs;
	}

	private static void fillFactoryRegistry(Resource.Factory.Registry registry)
	{

		// Factories are keyed by content type id and not by extension, so a resource's factory is
		// chosen from the type that MDContentHandler reports. Each type gets its own factory set
		// to that type.
		final Map<String, Object> contentTypeToFactoryMap = registry.getContentTypeToFactoryMap();

		for (final MDContentType contentType : MDContentType.Registry.getInstance().getAllTypes())
		{

			// Register factory by contenttype id and not by file extension
			final MDResourceFactory rsFactory = new MDResourceFactory();
			rsFactory.setContentType(contentType);
			contentTypeToFactoryMap.put(contentType.getId(), rsFactory);
		}
	}

	/**
	 * Default factory used to create the key provider of MDResourceSet instances.
	 */
	static KeyProvider.KeyProviderFactory factory;

	/**
	 * Static: it applies to every set whose key provider has not yet been created.
	 */
	public static void setDefaultKeyProviderFactory(KeyProvider.KeyProviderFactory factory)
	{
		MDResourceSet.factory = factory;
	}

	public static KeyProvider.KeyProviderFactory getDefaultKeyProviderFactory()
	{
		return factory;
	}

	/**
	 * Runs once, when the class is initialized, so both cipher factories are registered before any
	 * set is used.
	 */
	static
	{
		// register the 2 supported mdcipher versions.
		CipherFactory.Registry.INSTANCE.registerCipherFactory(new MDCipherFactory());
		CipherFactory.Registry.INSTANCE.registerCipherFactory(new MDCipherFactory2());
	}

	/*package*/KeyProvider keyProvider = null;

	/**
	 * Lazy: with no default factory it returns null and tries again on the next call; once
	 * created, the provider is kept even if the default factory changes later.
	 */
	public KeyProvider getKeyProvider()
	{

		if (keyProvider == null && getDefaultKeyProviderFactory() != null)
		{
			keyProvider = getDefaultKeyProviderFactory().create();
		}

		return keyProvider;
	}

	/**
	 * Returns a new provider on each call without caching it; a default factory must be set first,
	 * otherwise the call on null throws NullPointerException.
	 */
	public static KeyProvider statGetKeyProvider()
	{
		return getDefaultKeyProviderFactory().create();
	}

	@Override
	protected Resource demandCreateResource(URI uri)
	{
		String query = uri.query();
		if (isExtensionQuery(query))
		{

			final URI trimmedURI = uri.trimQuery();
			// The main resource is found or loaded first, so the extension resource has a parent
			// to attach to.
			MDResource mainResource = getMainResource(trimmedURI);
			final ResourceImpl extensionResource = (ResourceImpl)mainResource.createExtensionResource(uri);
			// Adding it to the set lets later lookups by the same URI find it without creating it
			// again.
			getResources().add(extensionResource);
			return extensionResource;

		}
		else
		{
			return super.demandCreateResource(uri);
		}
	}

	MDResource getMainResource(URI uri)
	{
		// Linear scan on exact URI equality; if nothing matches, getResource loads the resource,
		// and a load failure propagates from there.
		for (Resource resource : getResources())
		{
			if (resource.getURI().equals(uri))
			{
				return (MDResource)resource;
			}
		}
		// else create main resource
		return (MDResource)getResource(uri, true);
	}

	@Override
	public Resource createResource(URI uri, String contentType)
	{
		Resource newResource = null;
		String query = uri.query();
		if (isExtensionQuery(query))
		{
			// trim query
			URI trimmedURI = uri.trimQuery();
			MDResource mainResource = getMainResource(trimmedURI);
			// The extension is created by the normal path and then registered on its main resource
			// under the full URI and content type.
			newResource = super.createResource(uri, contentType);
			mainResource.addExtension(uri, contentType, newResource);
		}
		else
		{
			newResource = super.createResource(uri, contentType);
		}

		return newResource;
	}

	private boolean isExtensionQuery(String query)
	{
		// For example, "extension=foo" gives true, while "ext=foo" and null give false.
		return query != null && query.startsWith("extension=");
	}

}
