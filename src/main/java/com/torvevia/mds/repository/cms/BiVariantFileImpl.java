package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.BiVariantFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

import java.util.Set;

/**
 * Infostore representation of a bi variant file in the repository.
 */
public class BiVariantFileImpl extends RepositoryFileImpl implements
        BiVariantFile {
    /**
     * Constructor suitable for wrapping an infostore object
     * 
     * @param repository
     *            the repository that owns this file
     * @param infoObjects
     *            the IInfoObjects collection to wrap.
     */
    public BiVariantFileImpl(RepositoryImpl repository,
            IInfoObjects infoObjects) {
        // The file type is fixed to BI_VARIANT for wrapped infostore objects, whatever the wrapped
        // collection holds.
        super(repository, infoObjects, RepositoryFileType.BI_VARIANT);
    }
    
    /**
     * The {@link RepositoryFileImpl} constructor which creates a new Bi variant file
     * 
     * @param repository
     *            the repository that owns this file.
     * @param fileName
     *            the file name.
     */
    public BiVariantFileImpl(RepositoryImpl repository, String fileName) {
    	// New files created here are always typed BI_VARIANT.
    	super(repository, fileName, RepositoryFileType.BI_VARIANT);
    }

    
	@Override
	public String getModel() 
	{
		// Every model and relationship accessor on this type always throws
		// UnsupportedOperationException. Callers holding a BiVariantFile must not call them, and
		// setters store nothing.
		throw new UnsupportedOperationException();
	}

	@Override
	public void setModel(String model) 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Set<Integer> getRelationshipToDocumentId() 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void setRelationshipToDocumentId(Set<Integer> documentIdSet) 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Set<Integer> getRelationshipToPrincipalId() 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void setRelationshipToPrincipalId(Set<Integer> principalIdSet) 
	{
		throw new UnsupportedOperationException();
	}

}
