/*
 * Creates the objects of the linkgroup model for EMF's reflective API and converts LinkGroupType
 * values to and from text. The branch is chosen by the classifier ID of the requested EClass or
 * EDataType. init() reuses a factory already registered under the package namespace URI and
 * otherwise builds a new one. getLinkgroupPackage reads back the package this factory is attached
 * to.
 */
package com.sap.sl.linkgroup.impl;

import com.sap.sl.linkgroup.BusinessObjectReference;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.linkgroup.LinkGroupType;
import com.sap.sl.linkgroup.LinkgroupFactory;
import com.sap.sl.linkgroup.LinkgroupPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class LinkgroupFactoryImpl extends EFactoryImpl implements LinkgroupFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static LinkgroupFactory init() {
		// Both the registry lookup and the cast can throw. Any exception is logged below and the
		// method falls through to a fresh factory, so init() itself does not throw.
		try {
			LinkgroupFactory theLinkgroupFactory = (LinkgroupFactory)EPackage.Registry.INSTANCE.getEFactory(LinkgroupPackage.eNS_URI);
			if (theLinkgroupFactory != null) {
				return theLinkgroupFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LinkgroupFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public LinkgroupFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the two class IDs of LinkgroupPackage are handled; every other ID ends in an
		// IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
			case LinkgroupPackage.LINK_GROUP: return createLinkGroup();
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE: return createBusinessObjectReference();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only LinkGroupType gets its own conversion here; every other data type goes to the
		// EFactoryImpl default.
		switch (eDataType.getClassifierID()) {
			case LinkgroupPackage.LINK_GROUP_TYPE:
				return createLinkGroupTypeFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case LinkgroupPackage.LINK_GROUP_TYPE:
				return convertLinkGroupTypeToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public LinkGroup createLinkGroup() {
		LinkGroupImpl linkGroupX = new LinkGroupImpl();
		return linkGroupX;
	}

	@Override
	public BusinessObjectReference createBusinessObjectReference() {
		BusinessObjectReferenceImpl businessObjectReferenceX = new BusinessObjectReferenceImpl();
		return businessObjectReferenceX;
	}

	public LinkGroupType createLinkGroupTypeFromString(EDataType eDataType, String initialValue) {
		LinkGroupType result = LinkGroupType.get(initialValue);
		// Text that matches no enumerator, such as "FOO", makes the lookup return null, which is
		// reported as an invalid enumerator instead of being returned.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLinkGroupTypeToString(EDataType eDataType, Object instanceValue) {
		// null stays null; any other value is written with its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public LinkgroupPackage getLinkgroupPackage() {
		// The cast holds while this factory is attached to a LinkgroupPackage, which
		// LinkgroupPackageImpl sets up by passing LinkgroupFactory.eINSTANCE to its constructor.
		return (LinkgroupPackage)getEPackage();
	}
}
