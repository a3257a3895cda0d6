/*
 * Converts objects fetched through the repository proxy (PQuery, CommonConnection, CCIS,
 * BIVariant, DSLUniverse, Universe) into semantic-layer repository items, and converts a business
 * variant item back into a BIVariantSpec. Each adapter creates an empty item from RepoitemFactory,
 * attaches a CmsItemInfo built from the source CUID (plus a path for universes), sets the item
 * type and copies over the type-specific payload. Only the PQuery adapter reaches back into the
 * repository: it splits the query's connection reference into CUID, catalog and cube, then loads
 * that connection before building the query specification. Business variants round-trip their
 * stored answers as a UTF-8 XMI list blob and their document id as a string property.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.BIVariant;
import com.bo.repo_proxy.serialization.BIVariantSpec;
import com.bo.repo_proxy.serialization.CCIS;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.ObjectIdentifier;
import com.bo.repo_proxy.serialization.PQuery;
import com.bo.repo_proxy.serialization.Universe;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryItemProperty;
import com.sap.sl.repository.item.StoredAnswer;
import com.sap.sl.repository.item.impl.BusinessVariantItemImpl;
import com.sap.sl.repository.item.impl.DslUniverseItemImpl;
import com.sap.sl.repository.item.impl.OlapConnectionItemImpl;
import com.sap.sl.repository.item.impl.PQueryItemImpl;
import com.sap.sl.repository.item.impl.RelationalConnectionItemImpl;
import com.sap.sl.repository.item.impl.UnvUniverseItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class RepoProxyToSlAdapter {

	/**
	 * Connection type names matched case-insensitively by the private adapt(String) to pick an
	 * OlapConnectionItemType.
	 */
	private static final String CONNECTION_TYPE_SUBCUBE = "SUBCUBE";
	private static final String CONNECTION_TYPE_BW_QUERY_VIEW = "BW_QUERY_VIEW";
	private static final String CONNECTION_TYPE_BW_QUERY = "BW_QUERY";
	private static final String CONNECTION_TYPE_CUBE = "CUBE";
	private static final String CONNECTION_TYPE_BW_INFOPROVIDER = "BW_INFOPROVIDER";
	private static final String CONNECTION_TYPE_SYSTEM = "SYSTEM";
	/**
	 * Written as the model of every BIVariantSpec produced here.
	 */
	private static final String BI_VARIANT_VERSION = "1.0";
	/**
	 * Charset used both to decode the blob in loadStoredAnswers and to encode it in
	 * adaptToBiVariantSpec, so the two directions stay compatible.
	 */
	private static final String BI_VARIANT_ENCODING = "UTF-8";
	
	/**
	 * Matches one run of characters containing no slash, so each find() yields the next
	 * slash-separated segment and empty segments are skipped.
	 */
	private static final String CONNECTION_REFERENCE_SEPARATION_PATTERN = "[^/]+";
	
	public static PQueryItemImpl adapt(final RepositoryProxyInterface repositoryProxyInterface, 
			final String logonToken, final PQuery pQuery) {
		
		final PQueryItemImpl pQueryItem = (PQueryItemImpl) RepoitemFactory.eINSTANCE.createPQueryItem();
		
		final String name = pQuery.getName();
		pQueryItem.setName(name);
		
		final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(pQuery.getCuid(), null);
		pQueryItem.setRepositoryItemInfo(cmsItemInfo);
		
		pQueryItem.setItemType(RepoItemType.PQUERY);

		// The connection CUID stored on the query may carry a catalog and cube after slashes; only
		// the first segment identifies the connection to load.
		final ConnectionReference connectionReference = extractConnectionReference(pQuery.getConnectionCuid());
		
		// Needs a valid logon token, since this goes through the repository proxy and its failures
		// propagate unchanged to the caller.
		final CommonConnection connection = RepoProxyLoader.loadCommonConnection(repositoryProxyInterface, 
				logonToken, connectionReference.getConnectionCuid());
		
		final PQuerySpecification pQuerySpecification = OlapConnectionSpecificationBuilder.
				buildPQuerySpecification(pQuery, connection, connectionReference.getCatalogName(), 
						connectionReference.getCubeName());
		
		pQueryItem.setPQuerySpecification(pQuerySpecification);
		
		return pQueryItem;
	}
	
	/**
	 * Splits on slashes and keeps at most the first three non-empty segments. For example
	 * "AbC/cat/cube" gives cuid "AbC", catalog "cat", cube "cube"; "/AbC//cat" gives "AbC", "cat"
	 * and a null cube; any fourth segment is ignored.
	 */
	public static ConnectionReference extractConnectionReference(final String connectionLiteralReference) {
		
		final Pattern pattern = Pattern.compile(CONNECTION_REFERENCE_SEPARATION_PATTERN);
		final Matcher matcher = pattern.matcher(connectionLiteralReference);
		
		// A string with no non-slash character, such as "" or "///", has no CUID and is rejected.
		if (!matcher.find()) {
			
			throw new IllegalArgumentException();
		}
		
		final String cuid = matcher.group();
		
		// The catalog and cube are optional; each find() continues after the previous match, so a
		// missing segment leaves the field null rather than empty.
		final String catalogName = matcher.find() ? matcher.group() : null;
		
		final String cubeName = matcher.find() ? matcher.group() : null;
		
		return new ConnectionReference(cuid, catalogName, cubeName);
	}
	
	public static OlapConnectionItemImpl adaptToOlapConnectionItem(final CommonConnection commonConnection) {
		
		final OlapConnectionItemImpl olapConnectionItem = (OlapConnectionItemImpl) 
				RepoitemFactory.eINSTANCE.createOlapConnectionItem();
		
		final String name = commonConnection.getName();

		final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(commonConnection.getCuid(), null);
		
		final ConnectionSpecification connectionSpec = OlapConnectionSpecificationBuilder.
				buildConnectionSpecification(commonConnection);
		
		// Unrecognized connection types throw IllegalArgumentException here, before any field of
		// the item is set.
		final OlapConnectionItemType olapSourceType = adapt(commonConnection.getConnectionType());

		olapConnectionItem.setName(name);
		olapConnectionItem.setConnectionSpecification(connectionSpec);
		olapConnectionItem.setRepositoryItemInfo(cmsItemInfo);
		olapConnectionItem.setItemType(RepoItemType.OLAP_CONNECTION);
		// Copies the specification's own flag, so the item reports a specified OLAP source exactly
		// when its specification does.
		olapConnectionItem.setSourceSpecified(connectionSpec.isOlapSourceSpecified());
		olapConnectionItem.setType(olapSourceType);
		
		return olapConnectionItem;
	}
	
	public static RelationalConnectionItemImpl adaptToRelationalConnectionItem(final CCIS ccis) {
		
		final RelationalConnectionItemImpl relationalConnectionItem = (RelationalConnectionItemImpl)
				RepoitemFactory.eINSTANCE.createRelationalConnectionItem();
		
		final String name = ccis.getName();
		final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(ccis.getCuid(), null);
		
		// Fully qualified because the OLAP ConnectionSpecification is already imported under the
		// same simple name.
		final com.sap.sl.relational.ConnectionSpecification connectionSpec = RelationalConnectionSpecificationBuilder.
				buildConnectionSpecification(ccis);

		relationalConnectionItem.setName(name);
		relationalConnectionItem.setConnectionSpecification(connectionSpec);
		relationalConnectionItem.setRepositoryItemInfo(cmsItemInfo);
		relationalConnectionItem.setItemType(RepoItemType.RELATIONAL_CONNECTION);
		
		return relationalConnectionItem;
	}
	
	public static BusinessVariantItemImpl adaptToBusinessVariantItem(final BIVariant biVariant) {
		
		final BusinessVariantItemImpl businessVariantItem = (BusinessVariantItemImpl) 
				RepoitemFactory.eINSTANCE.createBusinessVariantItem();
		
		final String name = biVariant.getName();
		final String description = biVariant.getDescription();
		final int docId = biVariant.getDocId();
		final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(biVariant.getCuid(), null);

		businessVariantItem.setName(name);
		businessVariantItem.setDescription(description);
		
		final PropertyBag propertyBag = CommonFactory.eINSTANCE.createPropertyBag();
		// The document id is kept as its decimal string, for example 42 becomes "42";
		// adaptToBiVariantSpec parses it back with Integer.parseInt.
		propertyBag.setPropertyValue(RepositoryItemProperty.DOCUMENT_ID.getLiteral(), Integer.toString(docId));
		businessVariantItem.setPropertyBag(propertyBag);
		
		// Decodes the variant's blob; an absent or empty blob yields an empty list, and a decoding
		// failure throws BiVariantStoredAnswersLoadFailedException.
		final List<StoredAnswer> storedAnswers = loadStoredAnswers(biVariant);
		
		if (null != storedAnswers) {
			
			businessVariantItem.getStoredAnswers().addAll(storedAnswers);
		}
		
		businessVariantItem.setRepositoryItemInfo(cmsItemInfo);
		businessVariantItem.setItemType(RepoItemType.BUSINESS_VARIANT);
		
		return businessVariantItem;
	}
	
	/**
	 * Reverse of adaptToBusinessVariantItem: identity, name, description, document id and stored
	 * answers are written into a new BIVariantSpec.
	 */
	public static BIVariantSpec adaptToBiVariantSpec(final BusinessVariantItem businessVariantItemImpl) {
		
		final BIVariantSpec biVariantSpec = new BIVariantSpec();

        final CmsItemInfo cmsItemInfo = businessVariantItemImpl.getRepositoryItemInfo();
		if (null != cmsItemInfo) {
			
			biVariantSpec.setCuid(cmsItemInfo.getCuid());
			// Only a positive id is copied, so an id of 0 or less leaves the spec's id at its
			// default.
			if (cmsItemInfo.getId() > 0) {
				
				biVariantSpec.setId(cmsItemInfo.getId());
			}
		}
		
		biVariantSpec.setName(businessVariantItemImpl.getName());
		biVariantSpec.setDescription(businessVariantItemImpl.getDescription());
		biVariantSpec.setModel(BI_VARIANT_VERSION);
		
		final String documentId = businessVariantItemImpl.getPropertyBag().
				getPropertyValue(RepositoryItemProperty.DOCUMENT_ID.getLiteral());
		
		// A document id property that is not a decimal integer, for example "abc", cannot be
		// stored in the spec and aborts the conversion as an unchecked exception.
		try {
			
			biVariantSpec.setDocId(Integer.parseInt(documentId));
			
		} catch (NumberFormatException e) {
			
			throw new RuntimeException(e);
		}
		
		final List<EObject> storedAnswers = new ArrayList<EObject>();
		// Serializes deep copies made by EcoreUtil.copy rather than the objects contained in the
		// item.
		for (StoredAnswer storedAnswer : businessVariantItemImpl.getStoredAnswers()) {
			
			storedAnswers.add(EcoreUtil.copy(storedAnswer));
		}
		
		try {
			
			final String blob = EObjectSerializer.toXMIList(storedAnswers);
			
			// Encoded with the same charset loadStoredAnswers decodes with.
			biVariantSpec.setBlob(blob.getBytes(BI_VARIANT_ENCODING));
			
		} catch (IOException e) {
			
			throw new RuntimeException(e);
		}
		return biVariantSpec;
	}
	
	/**
	 * Returns an identifier built from the first property named DOCUMENT_ID in the criterion's
	 * property bag, or null when there is no bag, no properties or no such property.
	 */
	public static ObjectIdentifier getBusinessVariantDocumentId(final BusinessVariantBrowsingCriterion 
			businessVariantBrowsingCriterion) {

		ObjectIdentifier objectIdentifier = null;
		
		final PropertyBag criterionPropertyBag = businessVariantBrowsingCriterion.getPropertyBag();
		
		final List<Property> criterionPropertyList = (null == criterionPropertyBag) ? null
				: criterionPropertyBag.getProperties();
		
		if ((null != criterionPropertyList) && criterionPropertyList.size() > 0) {
			
		    for (Property criterionProperty : criterionPropertyList) {
		    	
			    if (RepositoryItemProperty.DOCUMENT_ID.getLiteral().equals(criterionProperty.getName())) {
			    	
				    final String criterionDocumentId = criterionProperty.getValue_2();
				
				    try {
					    // A numeric value such as "42" yields an int-based ObjectIdentifier(42);
					    // any other value, such as "abc" or null, falls to the catch and yields
					    // the string-based constructor with the raw value.
					    final int documentId = Integer.parseInt(criterionDocumentId);
                    
					    objectIdentifier = new ObjectIdentifier(documentId);
                    
				    } catch (NumberFormatException e) {
                    
					    objectIdentifier = new ObjectIdentifier(criterionDocumentId);
				    }
                    
				    // Later DOCUMENT_ID properties are ignored once one has been found.
				    break;
				}
			}
		} 
		return objectIdentifier;
	}
	
	public static DslUniverseItemImpl adaptToDslUniverseItem(final DSLUniverse dslUniverse) {
		
		final DslUniverseItemImpl dslUniverseItem = (DslUniverseItemImpl) 
				RepoitemFactory.eINSTANCE.createDslUniverseItem();
		
		final String name = dslUniverse.getName();
		// Unlike the connection and variant adapters, universes carry their repository path into
		// the CmsItemInfo.
		final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(
				dslUniverse.getCuid(), dslUniverse.getPath());
		
		dslUniverseItem.setName(name);
		dslUniverseItem.setRepositoryItemInfo(cmsItemInfo);
		dslUniverseItem.setItemType(RepoItemType.DSL_UNIVERSE);
		
		return dslUniverseItem;
	}
	
	public static UnvUniverseItemImpl adaptToUnvUniverseItem(final Universe universe) {
		
		final UnvUniverseItemImpl unvUniverseItem = (UnvUniverseItemImpl) 
				RepoitemFactory.eINSTANCE.createUnvUniverseItem();
		
		final String name = universe.getName();
		final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.
				createCmsItemInfo(universe.getCuid(), universe.getPath());
		
		unvUniverseItem.setName(name);
		unvUniverseItem.setRepositoryItemInfo(cmsItemInfo);
		unvUniverseItem.setItemType(RepoItemType.UNV_UNIVERSE);
		
		return unvUniverseItem;
	}
	
	/**
	 * Expects a non-null type. Comparison ignores case, so "bw_query_view" maps to QUERY and
	 * "Cube" to CUBE; an empty string counts as SYSTEM, and any other value throws
	 * IllegalArgumentException with the type as message.
	 */
	private static OlapConnectionItemType adapt(final String connectionType) {
		
		OlapConnectionItemType olapConnectionItemType;
		
		if ((connectionType.length() == 0) || (connectionType.compareToIgnoreCase(CONNECTION_TYPE_SYSTEM) == 0)) {
			
			olapConnectionItemType = OlapConnectionItemType.SYSTEM;
			
		} else if ((connectionType.compareToIgnoreCase(CONNECTION_TYPE_BW_INFOPROVIDER) == 0)
				|| (connectionType.compareToIgnoreCase(CONNECTION_TYPE_CUBE) == 0)) {
			
			olapConnectionItemType = OlapConnectionItemType.CUBE;
			
		} else if ((connectionType.compareToIgnoreCase(CONNECTION_TYPE_BW_QUERY) == 0)
				|| (connectionType.compareToIgnoreCase(CONNECTION_TYPE_BW_QUERY_VIEW) == 0)
				|| (connectionType.compareToIgnoreCase(CONNECTION_TYPE_SUBCUBE) == 0)) {
			
			olapConnectionItemType = OlapConnectionItemType.QUERY;
		}
		else {
			
			throw new IllegalArgumentException(connectionType);
		}
		
		return olapConnectionItemType;
	}
	
	/**
	 * Never returns null: a null or zero-length blob gives a new empty list. Otherwise the bytes
	 * are decoded as UTF-8 and parsed as an XMI list of StoredAnswer, and either failure is
	 * wrapped with the variant's name.
	 */
	private static List<StoredAnswer> loadStoredAnswers(final BIVariant biVariant) {

		List<StoredAnswer> storedAnswers;
		
		final byte[] byteArray = biVariant.getBlob();
		
		if ((null != byteArray) && byteArray.length > 0) {
	
			final String eObjectString;
			
			try {
				
				eObjectString = new String(byteArray, BI_VARIANT_ENCODING);
				
			} catch (UnsupportedEncodingException e) {
				
				throw new BiVariantStoredAnswersLoadFailedException(biVariant.getName(), e);
				
			}
			
			try {
				
				storedAnswers = EObjectSerializer.fromXMIList(eObjectString, StoredAnswer.class);
				
			} catch (IOException e) {
				
				throw new BiVariantStoredAnswersLoadFailedException(biVariant.getName(), e);
				
			}
			
		} else {
			
			storedAnswers = new ArrayList<StoredAnswer>();
		}
		
		return storedAnswers;
	}
	
	/**
	 * Holds the parts of a slash-separated connection reference; catalog and cube may be null.
	 */
	public static class ConnectionReference {
		
		private final String connectionCuid;
		private final String catalogName;
		private final String cubeName;
		
		protected ConnectionReference(final String connectionCuid, final String catalogName, 
				final String cubeName) {
			
			this.connectionCuid = connectionCuid;
			this.catalogName = catalogName;
			this.cubeName = cubeName;
		}
		
		/**
		 * Leaves catalog and cube null, so both has-methods return false.
		 */
		protected ConnectionReference(final String connectionCuid) {
			
			this.connectionCuid = connectionCuid;
			this.catalogName = null;
			this.cubeName = null;
		}
		
		public String getConnectionCuid() {
			 
			return this.connectionCuid;
		}
		
		public String getCatalogName() {
			 
			return this.catalogName;
		}
		
		public String getCubeName() {
			 
			return this.cubeName;
		}
		
		/**
		 * True only for a non-null, non-empty cube name; values from extractConnectionReference
		 * are either null or non-empty.
		 */
		public boolean hasCubeName() {
			
			return (null != cubeName) && (cubeName.length() != 0);
		}
		
		public boolean hasCatalogName() {
			
			return (null != catalogName) && (catalogName.length() != 0);
		}
	}
	
	/**
	 * Thrown when BI Variant stored answers load failed.
	 */
    public final static class BiVariantStoredAnswersLoadFailedException extends BaseRuntimeException {

    	private static final long serialVersionUID = 1L;

    	/**
    	 * Passes the message key, the variant name and the underlying cause to
    	 * BaseRuntimeException.
    	 */
    	protected BiVariantStoredAnswersLoadFailedException(final String biVariantName,  
            final Throwable cause) {

        	super(Messages.BIVARIANT_STORED_ANSWERS_LOAD_FAILED, biVariantName, cause);
        }
    }
}
