/*
 * Creates the objects and enum values of the info model. init() yields the factory, and create()
 * maps a metaclass to a new CmsItemInfoImpl or FileSystemItemInfoImpl. The string conversions turn
 * RepositoryType values into their literals and back.
 */
package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.InfoFactory;
import com.sap.sl.repository.item.info.InfoPackage;
import com.sap.sl.repository.item.info.RepositoryType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class InfoFactoryImpl extends EFactoryImpl implements InfoFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static InfoFactory init() {
		try {
			// A factory already registered under the package namespace URI is returned, so every
			// caller shares it. When none is found, or the lookup fails and is logged, a fresh
			// instance is returned instead.
			InfoFactory theInfoFactory = (InfoFactory)EPackage.Registry.INSTANCE.getEFactory(InfoPackage.eNS_URI);
			if (theInfoFactory != null) {
				return theInfoFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new InfoFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public InfoFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs 1 and 2 are the concrete classes. The abstract RepositoryItemInfo (0) and
		// any other ID are rejected with IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case InfoPackage.CMS_ITEM_INFO: return createCmsItemInfo();
			case InfoPackage.FILE_SYSTEM_ITEM_INFO: return createFileSystemItemInfo();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case InfoPackage.REPOSITORY_TYPE:
				return createRepositoryTypeFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case InfoPackage.REPOSITORY_TYPE:
				return convertRepositoryTypeToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public CmsItemInfo createCmsItemInfo() {
		CmsItemInfoImpl cmsItemInfoX = new CmsItemInfoImpl();
		return cmsItemInfoX;
	}

	@Override
	public FileSystemItemInfo createFileSystemItemInfo() {
		FileSystemItemInfoImpl fileSystemItemInfoX = new FileSystemItemInfoImpl();
		return fileSystemItemInfoX;
	}

	public RepositoryType createRepositoryTypeFromString(EDataType eDataType, String initialValue) {
		// Matching is on the exact literal: "FILE_SYSTEM" gives FILE_SYSTEM, while "file_system"
		// or null finds nothing and throws.
		RepositoryType result = RepositoryType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRepositoryTypeToString(EDataType eDataType, Object instanceValue) {
		// The enum's toString returns its literal, so FILE_SYSTEM converts back to "FILE_SYSTEM"
		// and the two methods round-trip; null stays null.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public InfoPackage getInfoPackage() {
		return (InfoPackage)getEPackage();
	}
}
