/*
 * Converts client metadata entities into the SDK's regular browsing nodes, and maps SDK node
 * classes back to client interfaces. Catalogs become RegularOlapCatalog nodes. Cubes become
 * RegularOlapSource nodes that carry a connection specification narrowed to their catalog and
 * cube, plus their parent catalog's unique name. getOlapTypeFromSdkType is the reverse mapping
 * that InternalSession's cache uses for lookups.
 */
package com.torvevia.dsl.services.olap.regular.impl;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.impl.RegularOlapCatalogImpl;
import com.sap.sl.olap.regular.impl.RegularOlapNodeImpl;
import com.sap.sl.olap.regular.impl.RegularOlapSourceImpl;
import com.sap.sl.olap.regular.service.exception.InternalErrException;

import java.util.ArrayList;
import java.util.List;

final class OlapToSdkNodeConverter {
	/**
	 * Keeps the input order and converts one element at a time; the first unsupported entity
	 * aborts the whole call with IllegalArgumentException.
	 */
	public static List<RegularOlapNode> createSdkNodesFromOlapNodes(
			final Iterable<IOlapEntity> olapNodeItr, final ConnectionSpecification conSpec) {
		final List<RegularOlapNode> retVal = new ArrayList<RegularOlapNode>();
		RegularOlapNode sdkNode = null;

		for (IOlapEntity olapNode : olapNodeItr) {
			sdkNode = createSdkNodeFromOlapNode(olapNode, conSpec);
			retVal.add(sdkNode);
		}

		return retVal;
	}

	/**
	 * Example: a cube with unique name U in a catalog with unique name C yields a source whose
	 * connection specification is built from conSpec, C and U, and whose parent unique name is C.
	 */
	public static RegularOlapNode createSdkNodeFromOlapNode(
			final IOlapEntity olapNode, final ConnectionSpecification conSpec) {
		final RegularOlapNodeImpl retVal;

		if (olapNode instanceof ICatalog) {
			// The casts to the Impl classes assume the factory returns those implementation
			// classes, on which the setters below are called.
			final RegularOlapCatalogImpl catalog = (RegularOlapCatalogImpl) RegularFactory.eINSTANCE.createRegularOlapCatalog();
			retVal = catalog;
		} else if (olapNode instanceof ICube) {
			final RegularOlapSourceImpl cube = (RegularOlapSourceImpl) RegularFactory.eINSTANCE.createRegularOlapSource();
			final ICube iCube = (ICube) olapNode;
			final ICatalog iCatalog = iCube.getCatalog();
			final ConnectionSpecification newConnectionSpecification = 
				ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(
					conSpec, iCatalog.getUniqueName(), iCube.getUniqueName());
			cube.setConnectionSpecification(newConnectionSpecification); 
			retVal = cube;
		} else {
			// Any entity that is neither a catalog nor a cube is rejected, with its name as the
			// message.
			throw new IllegalArgumentException(olapNode.getName());
		}

		setCommonAttributes(retVal, olapNode);

		return retVal;
	}

	/**
	 * Checks catalog first, then source; any other node class throws InternalErrException.
	 */
	public static Class<? extends IOlapEntity> getOlapTypeFromSdkType(
			final Class<? extends RegularOlapNode> sdkType) {
		Class<? extends IOlapEntity> retVal;

		if (RegularOlapCatalog.class.isAssignableFrom(sdkType)) {
			retVal = ICatalog.class;
		} else if (RegularOlapSource.class.isAssignableFrom(sdkType)) {
			retVal = ICube.class;
		} else {
			throw new InternalErrException();
		}

		return retVal;
	}

	/**
	 * Copies the four shared text attributes; the parent unique name is set only when a source
	 * node is built from a cube.
	 */
	private static void setCommonAttributes(final RegularOlapNodeImpl sdkNode, final IOlapEntity olapNode) {
		sdkNode.setUniqueName(olapNode.getUniqueName());
		sdkNode.setName(olapNode.getName());
		sdkNode.setCaption(olapNode.getCaption());
		sdkNode.setDescription(olapNode.getDescription());

		if (sdkNode instanceof RegularOlapSourceImpl) {
			final RegularOlapSourceImpl sdkSource = (RegularOlapSourceImpl) sdkNode;
			
			if (olapNode instanceof ICube) {
				final ICube iCube = (ICube) olapNode;
				final ICatalog olapParent = iCube.getCatalog();
				sdkSource.setParentUniqueName(olapParent.getUniqueName());
			}
		}
	}
}
