/*
 * Registers, for each of twelve MDS model classes, the content type it is stored under, adds the
 * same twelve classes to DEPENDENCY_HIERARCHY in a fixed sequence, and puts all of them in one
 * object-to-resource bundle. These tables are inherited from AbstractModelMediator and are filled
 * in here, in the constructor. The two publish-type lookups take the type returned by the
 * inherited getStorageContentType and report a business layer as a universe.
 */
package com.torvevia.mds.publishing;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.repository.metadata.AbstractModelMediator;
import com.torvevia.mds.repository.metadata.ObjectToResourceMapping;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.universe.Universe;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class DefaultModelMediator extends AbstractModelMediator
{

	public DefaultModelMediator()
	{
		// Each model class gets exactly one content type. The secured proxy classes get their own
		// proxy types rather than sharing the plain connection types. Universe is recorded as
		// BUSINESS_LAYER, a type that the publish lookups below rename.
		CONTENT_TYPES.put(RelationalConnection.class, MDContentType.RELATIONAL_CNX);
		CONTENT_TYPES.put(SecuredRelationalConnectionProxy.class, MDContentType.RELATIONAL_CNX_PROXY);
		CONTENT_TYPES.put(SecuredDfNativeConnection.class, MDContentType.DATAFEDERATOR_CNX_PROXY);
		CONTENT_TYPES.put(OlapConnection.class, MDContentType.OLAP_CNX);
		CONTENT_TYPES.put(SecuredOlapConnectionProxy.class, MDContentType.OLAP_CNX_PROXY);
		CONTENT_TYPES.put(DataFoundation.class, MDContentType.DATAFOUNDATION);
		CONTENT_TYPES.put(Universe.class, MDContentType.BUSINESS_LAYER);
		CONTENT_TYPES.put(BusinessSegmentation.class, MDContentType.SETS);
		CONTENT_TYPES.put(DataSecurityOptions.class, MDContentType.DSO);
		CONTENT_TYPES.put(DataFoundationSecurityAccess.class, MDContentType.DSA);
		CONTENT_TYPES.put(BusinessSecurityOptions.class, MDContentType.BSO);
		CONTENT_TYPES.put(BusinessSecurityAccess.class, MDContentType.BSA);                                

		// Entries go in pairwise per connection family, with the proxy before its plain
		// connection. Then come the data federator proxy, the data foundation, universe and sets,
		// and finally the four security classes. A new class has to be placed deliberately, since
		// entries are added in exactly this call order.
		DEPENDENCY_HIERARCHY.add(SecuredOlapConnectionProxy.class);
		DEPENDENCY_HIERARCHY.add(OlapConnection.class);

		DEPENDENCY_HIERARCHY.add(SecuredRelationalConnectionProxy.class);
		DEPENDENCY_HIERARCHY.add(RelationalConnection.class);

		DEPENDENCY_HIERARCHY.add(SecuredDfNativeConnection.class);

		DEPENDENCY_HIERARCHY.add(DataFoundation.class);
		DEPENDENCY_HIERARCHY.add(Universe.class);
		DEPENDENCY_HIERARCHY.add(BusinessSegmentation.class);
		
		DEPENDENCY_HIERARCHY.add(DataSecurityOptions.class);
                DEPENDENCY_HIERARCHY.add(DataFoundationSecurityAccess.class);
                DEPENDENCY_HIERARCHY.add(BusinessSecurityAccess.class);
                DEPENDENCY_HIERARCHY.add(BusinessSecurityOptions.class);


		// This single bundle names the same twelve classes as the two registrations above, so a
		// new model class must be added in all three places.
		OBJECT_TO_RESOURCE_MAPPING.addBundle(new ObjectToResourceMapping.Bundle(BusinessSegmentation.class, Universe.class, DataFoundation.class,
															 RelationalConnection.class, OlapConnection.class,
															 SecuredOlapConnectionProxy.class, SecuredRelationalConnectionProxy.class,
															 SecuredDfNativeConnection.class, DataSecurityOptions.class,
															 DataFoundationSecurityAccess.class, BusinessSecurityAccess.class,
                                                                                                                         BusinessSecurityOptions.class));
	}




	@Override
	public void definePackageRegistry(final EPackage.Registry packageRegistry)
	{
		// nothing to register
	}



@Override
public MDContentType getStorageContentTypeForPublish(final EObject entity)
{
	// Only BUSINESS_LAYER is renamed, to UNIVERSE; for example, a lookup result of BUSINESS_LAYER
	// comes back as UNIVERSE while DATAFOUNDATION comes back unchanged. Because equals is called
	// on the constant, a null type is returned as null without an exception.
	MDContentType type = this.getStorageContentType(entity);
	if (MDContentType.BUSINESS_LAYER.equals(type))
	{
		type = MDContentType.UNIVERSE;
	}
	return type;
}



@Override
public MDContentType getStorageContentTypeForPublishing(final Class<? extends EObject> clazz)
{
	// Applies the same BUSINESS_LAYER to UNIVERSE renaming, but to the class-based lookup, for
	// callers that hold only a Class rather than an instance.
	MDContentType type = this.getStorageContentType(clazz);
	if (MDContentType.BUSINESS_LAYER.equals(type))
	{
		type = MDContentType.UNIVERSE;
	}
	return type;
}
}
