package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BiVariantFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Implementation of {@link BiVariantFile} read from the CMS.
 * <p>
 * This implementation provides specialized constructors as well as methods for
 * {@link BiVariantFileImpl#getRelationshipToDocumentId()}, {@link BiVariantFile#setRelationshipToDocumentId(Set)},
 * {@link BiVariantFileImpl#getRelationshipToPrincipalId()}, {@link BiVariantFile#setRelationshipToPrincipalId(Set)},
 * 
 * {@link BiVariantFileImpl#getModel()} and
 * {@link BiVariantFileImpl#setModel(String)}
 * 
 * <b>Note:</b> extends {@link RepositoryFileImpl}.
 * 
 */
public class BiVariantFileImpl extends RepositoryFileImpl implements BiVariantFile {

	/** The CMS property name prefix used to add (ADM) a CMS property. */
	private static final String ADM_ADD_PREFIX = "SI_ADM_ADD_";
	/** The name of the CMS property for variant to document relations. */
	private static final String VARIANT_TO_DOC_RELATION_PROPERTY_NAME = "SI_DOCUMENT_OF_BIVARIANT";
	/** The name of the CMS property for variant to user relations. */
	private static final String VARIANT_TO_USER_RELATION_PROPERTY_NAME = "SI_USER_OF_BIVARIANT";
	/** The name of the CMS property for variant to document relation additions. */
	private static final String ADD_VARIANT_TO_DOC_RELATION_PROPERTY_NAME = ADM_ADD_PREFIX
			+ VARIANT_TO_DOC_RELATION_PROPERTY_NAME;
	/** The name of the CMS property for variant to user relation additions. */
	private static final String ADD_VARIANT_TO_USER_RELATION_PROPERTY_NAME = ADM_ADD_PREFIX
			+ VARIANT_TO_USER_RELATION_PROPERTY_NAME;
	/** The name of the variant's model CMS property. */
	private static final String VARIANT_MODEL_PROPERTY_NAME = "SI_MODEL";
	
	/** The fixed value for the file index of the FRS content file. */
	private static final int FRS_CONTENT_FILE_INDEX = 0;

    /** The fixed value for the string encoding of the FRS content file  */
    private static final String FRS_CONTENT_FILE_ENCODING = "UTF-8";
   
    /** The java class logger. */
    private static final ILogger LOGGER = LoggerManager.getLogger(BiVariantFileImpl.class);
    
    /**
     * Creates the {@link BiVariantFileImpl} of {@link RepositoryFileType#BI_VARIANT}.
     * 
     * @param repository
     *            the Repository implementation.
     * @param collection
     *            the {@link IInfoObjects} containing the relevant InfoObject.
     */
    public BiVariantFileImpl(RepositoryImpl repository,
			IInfoObjects collection) {
		// Defaults the file type to BI_VARIANT; the three-argument form lets the folder create a
		// variant of another type.
		this(repository, collection, RepositoryFileType.BI_VARIANT);
	}

    /**
     * Creates the {@link BiVariantFileImpl} of the given file type.
     * 
     * @param repository
     *            the Repository implementation.
     * @param collection
     *            the {@link IInfoObjects} containing the relevant InfoObject.
     * @param fileType
     *            the {@link RepositoryFileType} of the file.
     */
	public BiVariantFileImpl(RepositoryImpl repository,
			IInfoObjects collection, RepositoryFileType fileType) {
		super(repository, collection, fileType);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.BiVariantFile#getModel()
	 */
	@Override
	public String getModel() {
		IInfoObject infoObject = this.getNestedInfoObject();
		return getStringProperty(infoObject, VARIANT_MODEL_PROPERTY_NAME);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.BiVariantFile#setModel(String)
	 */
	@Override
	public void setModel(String model) {
		IInfoObject infoObject = this.getNestedInfoObject();
		IProperties properties = infoObject.properties();
		// Only the in-memory property is set; this method does not commit, so the value persists
		// only when the caller commits.
		properties.setProperty(VARIANT_MODEL_PROPERTY_NAME, model);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.BiVariantFile#getRelationshipToDocumentId()
	 */
	@Override
	public Set<Integer> getRelationshipToDocumentId() {
		IInfoObject infoObject = this.getNestedInfoObject();
		// Reads the plain relation property, while the setter writes the SI_ADM_ADD_-prefixed one,
		// so getter and setter do not use the same property name.
		return getRelation(infoObject, VARIANT_TO_DOC_RELATION_PROPERTY_NAME);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.BiVariantFile#setRelationshipToDocumentId(Set)
	 */
	@Override
	public void setRelationshipToDocumentId(Set<Integer> documentIdList) {
		IInfoObject infoObject = this.getNestedInfoObject();
		// Writes the additive SI_ADM_ADD_ property; setRelation writes at most one ID from the
		// set.
		setRelation(infoObject, ADD_VARIANT_TO_DOC_RELATION_PROPERTY_NAME, documentIdList);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.BiVariantFile#getRelationshipToPrincipalId()
	 */
	@Override
	public Set<Integer> getRelationshipToPrincipalId() {
		IInfoObject infoObject = this.getNestedInfoObject();
		return getRelation(infoObject, VARIANT_TO_USER_RELATION_PROPERTY_NAME);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.BiVariantFile#setRelationshipToPrincipalId(Set)
	 */
	@Override
	public void setRelationshipToPrincipalId(Set<Integer> principalIdList) {
		IInfoObject infoObject = this.getNestedInfoObject();
		setRelation(infoObject, ADD_VARIANT_TO_USER_RELATION_PROPERTY_NAME, principalIdList);
	}

    /**
     * {@inheritDoc}
	 * 
     * @see com.torvevia.mds.repository.BiVariantFile#setData(java.lang.String)
     */
    @Override
    public void setData( String data ) throws RepositoryException {
    	IInfoObject infoObject = this.getNestedInfoObject();
    	setFrsContent(infoObject, data);
    }

   /**
    * Replaces an existing object's FRS content file or adds a new object's FRS content file.
    * 
    * NOTE - we support only one content file.
    * 
    * @param infoObject
    * @param content
    *            the content of the document.
    */
   @Override
   public void setFrsContent(IInfoObject infoObject, String content) {
	   // Null content leaves the files untouched; an empty string still writes a zero-byte file.
	   if (content != null) {
		   try {
			   IFiles files = infoObject.getFiles();
			   if (files != null) {
				   // Only an object with exactly one file has it replaced at index 0; with zero or
				   // several files a new unique file is added instead.
				   if (files.size() == 1) {
					   // UTF-8 is fixed so the stored bytes do not depend on the JVM's default
					   // charset.
					   files.replaceUnique(FRS_CONTENT_FILE_INDEX, content.getBytes(FRS_CONTENT_FILE_ENCODING));
				   } else {
					   files.addUniqueFile(content.getBytes(FRS_CONTENT_FILE_ENCODING));
				   }
			   }
		   }
		   catch (Exception e) {
			   // Every failure, including SDK errors, is logged and thrown as a RepositoryException,
			   // so setData does not return normally when nothing was stored.
			   LOGGER.error(e);
			   throw new RepositoryException(e);
		   }
	   }
   }
    
   private Set<Integer> getRelation(IInfoObject infoObject, String propertyName) {
	   if (LOGGER.isDebugEnabled())
		   LOGGER.debug("getRelation(" + propertyName + ") ");
	   Set<Integer> result = new HashSet<Integer>();
	   try {
		IProperties properties = infoObject.properties();
		IProperty property = properties.getProperty(propertyName);
		if (property != null) {
			// The relation property holds a nested property bag: SI_TOTAL gives the count and each
			// other key holds one linked ID.
			SDKPropertyBag sdkPropertyBag = ((Property) property).getPropertyBag();
			IProperty propertyTotal = sdkPropertyBag.getProperty(PropertyIDs.SI_TOTAL);
			// A count of zero returns an empty set without scanning the bag.
			if (((Integer) propertyTotal.getValue()).intValue() != 0) {
				for (Iterator<?> keys = sdkPropertyBag.keySet().iterator(); keys.hasNext(); ) {
					Integer key = (Integer) keys.next();
					// SI_TOTAL is skipped so the count itself is not added as an ID.
					if (!key.equals(PropertyIDs.SI_TOTAL)) {
						IProperty otherProperty = sdkPropertyBag.getProperty(key);
						result.add((Integer) otherProperty.getValue());
					}
				}
			}
		}
	   } catch (Exception e) {
		   // Any failure, such as a missing SI_TOTAL or a value of another type, is logged; the
		   // IDs collected before it are still returned.
		   LOGGER.error("getRelation(" + propertyName + "): " + e.getMessage());
	   }
	   return result;
   }

   private void setRelation(IInfoObject infoObject, String propertyName, Set<Integer> linkedObjectIDs) {
		IProperties properties = infoObject.properties();
		// Do the relation creation.
		for (Iterator<Integer> linkedIdIterator = linkedObjectIDs.iterator(); linkedIdIterator.hasNext();) {
			Integer linkedObjectID = linkedIdIterator.next();
			// Only the first ID the iterator yields is written; the loop breaks after it, and an
			// empty set writes nothing. A null element fails on unboxing.
			properties.setProperty(propertyName, (int) linkedObjectID);
			// NOTE - we support only one relation.
			break;
		}
   }
    
}
