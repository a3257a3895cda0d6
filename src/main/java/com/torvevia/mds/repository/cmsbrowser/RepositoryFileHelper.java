package com.torvevia.mds.repository.cmsbrowser;

import com.bo.repo_proxy.Query;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.repository.BiVariantFile;
import com.torvevia.mds.repository.PQueryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.Iterator;
import java.util.Set;

public class RepositoryFileHelper
{

	private static final GenericLogger LOGGER = LoggingHelper
		.getLogger(RepositoryFileHelper.class);

	// SI_TYPE value of the query view entry in SI_QUERIES
	private static final String QUERY_VIEW_TYPE = "QueryView";

	/**
	 * Helper method. <code>buildPQueryRepositoryFile</code> will build file
	 *
	 * @param repository repository
	 * @param infoObjects infoObjects
	 * @return PQueryFile
	 * @throws SDKException when SDK error
	 */
	public static PQueryFile buildPQueryRepositoryFile(
		RepositoryImpl repository, IInfoObjects infoObjects) throws SDKException
	{
		String connectionCUID = "";
		String queryView = "";

		// Anything other than exactly one info object, including an empty collection, yields null
		// instead of a file.
		if (infoObjects.size() == 1)
		{
			IProperties properties =
				infoObjects.get(0).properties();
			// Without properties, the connection CUID and query view stay empty strings, but the
			// file is still built if its type maps.
			if (properties != null)
			{
				connectionCUID = getConnectionCUID(properties);
				queryView = getQueryView(properties);
			}

			//check the type
			RepositoryFileType repositoryFileType =
				StorageMapping.getFileTypeFromPluginSpecificKind(
					infoObjects.get(0));

			//it is a valid pquery file
			if (repositoryFileType != null)
			{
				// The cast relies on the factory returning a PQueryFileImpl for this type; any
				// other kind fails here with a ClassCastException.
				PQueryFileImpl file =
					(PQueryFileImpl) RepositoryFileFactory.create(
						repository,
						infoObjects,
						repositoryFileType);
				file.setConnectionCUID(connectionCUID);
				file.setQueryView(queryView);
				return file;
			}
		}

		return null;
	}

	/**
	 * Helper method. <code>buildBiVariantRepositoryFile</code> will build file
	 *
	 * @param repository repository
	 * @param infoObjects infoObjects
	 * @return BiVariantFile
	 * @throws SDKException when SDK error
	 */
	public static BiVariantFile buildBiVariantRepositoryFile(
		RepositoryImpl repository, IInfoObjects infoObjects)
		throws SDKException
	{
		String documentId = "";

		if (infoObjects.size() == 1)
		{
			IInfoObject infoObject = infoObjects.get(0);
			IProperties properties = infoObject.properties();
			if (properties != null)
			{
				documentId = getBiVariantDocumentId(properties);
			}

			//check the type
			RepositoryFileType repositoryFileType =
				StorageMapping.getFileTypeFromPluginSpecificKind(infoObject);

			//it is a valid bivariant file
			if (repositoryFileType != null)
			{
				BiVariantFileImpl file =
					(BiVariantFileImpl) RepositoryFileFactory.create(
						repository,
						infoObjects,
						repositoryFileType);
				
				return file;
			}
		}

		return null;
	}

	/**
	 * 
	 * @param properties properties of the info object
	 * @return the connection
	 */
	private static String getConnectionCUID(IProperties properties)
	{
		IProperty connectionProperty =
			properties.getProperty("SI_CONNECTION");
		if (connectionProperty != null)
		{
			// SI_CONNECTION is expected to hold a property bag with an SI_VALUE entry; a missing
			// level at any step gives an empty string.
			SDKPropertyBag propertyBag =
				(SDKPropertyBag) connectionProperty.getValue();
			if (propertyBag != null)
			{
				IProperty siValueProperty =
					propertyBag.getProperty("SI_VALUE");
				if (siValueProperty != null)
				{
					Object value = siValueProperty.getValue();
					if (value != null)
						return value.toString();
				}
			}
		}

		return "";
	}

	/**
	 *
	 * @param pQueryProperties properties of the info object
	 * @return the query view
	 */
	private static String getQueryView(IProperties pQueryProperties)
	{
		IProperties queriesProperties =
			pQueryProperties.getProperties("SI_QUERIES");
		if (queriesProperties != null)
		{
			// get all keys of all property
			Set<?> parameterKeys = queriesProperties.keySet();
			Iterator<?> keyIterator = parameterKeys.iterator();

			// process each of query

			while (keyIterator.hasNext())
			{
				IProperty property =
					queriesProperties.get(keyIterator.next());
				IProperties properties = (IProperties) property.getValue();
				try
				{
					// compare to QueryView type
					String queryType =
						Query.getStringValue(properties, "SI_TYPE");
					// Entries of any other SI_TYPE are skipped. The first QueryView entry found
					// ends the search, so if there are several, which one wins depends on the key
					// set's iteration order.
					if (!queryType.equals(QUERY_VIEW_TYPE))
					{
						continue;
					}

					String value =
						Query.getStringValue(properties, "SI_VALUE");
					return value;
				}
				catch (Exception e)
				{
					// An entry whose lookup throws is only logged, and the loop moves on to the
					// next key, so one broken entry does not hide a later QueryView.
					LOGGER.logError("property does not exist", e);
				}

			}
		}

		return "";
	}

	/**
	 *
	 * @param biVariantProperties properties of the info object
	 * @return the document id
	 */
	private static String getBiVariantDocumentId(IProperties biVariantProperties)
	{
		IProperties queriesProperties =
			biVariantProperties.getProperties("SI_DOCUMENT_OF_BIVARIANT");
		if (queriesProperties != null)
		{
			// get all keys of all property
			Set<?> parameterKeys = queriesProperties.keySet();
			Iterator<?> keyIterator = parameterKeys.iterator();

			// only the first entry is used

			if (keyIterator.hasNext())
			{
				// Only the first key of SI_DOCUMENT_OF_BIVARIANT is read, and which key that is
				// follows the key set's iteration order.
				IProperty documentIdProperty =
					queriesProperties.get(keyIterator.next());
				Object documentIdPropertyValue = documentIdProperty.getValue();
				return documentIdPropertyValue.toString();
			}
		}

		// Returns an empty string when the bag is absent or has no entries.
		return new String();
	}	
}
