/*
 * Converts BICS object-service browsing nodes into SAP BW SDK model nodes, and maps SDK nodes back
 * to BICS node types. createSdkNodeFromOsNode picks a builder by node type: info provider, info
 * query or folder. The two source builders share completeSapBwSourceInfos, which copies the names
 * and derives a per-source connection specification from the caller's. The adaptToOsNodeType
 * overloads go the other way, working from the folder type or the source type. Every member is
 * static, and no state is shared beyond one constant.
 */
package com.torvevia.dsl.services.sapbw;

import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.impl.InfoProviderImpl;
import com.sap.sl.olap.sapbw.impl.InfoQueryImpl;
import com.sap.sl.olap.sapbw.impl.SapBwNodeImpl;
import com.sap.sl.olap.sapbw.impl.SapBwSourceImpl;

public final class BicsToSdkAdapter
{
	/**
	 * Parent technical name, and therefore catalog name, given to a source built without a parent
	 * node; folders instead fall back to the consumer parent or null.
	 */
	private static final String EMPTY_TECHNICAL_NAME = "";

	/**
	 * The compliance strategy is only consulted for QUERY nodes. Any type outside the listed ones,
	 * the MDX queries top level included, throws IllegalArgumentException carrying the type name.
	 */
	public static SapBwNode createSdkNodeFromOsNode(IOsNode osNode, IOsNode osParentNode, ConnectionSpecification connectionSpecification, MdxComplianceAnalysisStrategy mdxComplianceAnalysisStrategy)
	{
		SapBwNode sdkNode;

		OsNodeType osNodeType = osNode.getType();

		if (osNodeType == OsNodeTypeLeaf.INFOPROVIDER)
		{
			sdkNode = createInfoProviderFromOsNode(osNode, osParentNode, connectionSpecification);
		}
		else if (osNodeType == OsNodeTypeLeaf.QUERY || osNodeType == OsNodeTypeLeaf.HANA_CUBE)
		{
			// QUERY and HANA_CUBE both become an InfoQuery, and the reverse mapping returns QUERY
			// for it, so a HANA cube comes back with the QUERY type.
			sdkNode = createInfoQueryFromOsNode(osNode, osParentNode, connectionSpecification, mdxComplianceAnalysisStrategy);
		}
		else if (osNodeType == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL
				|| osNodeType == OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL
				|| osNodeType == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL
				|| osNodeType == OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL
				|| osNodeType == OsNodeTypeLeaf.FOLDER
				|| osNodeType == OsNodeTypeLeaf.AREA)
		{
			sdkNode = createFolderFromOsNode(osNode, osParentNode);
		}
		else if (osNodeType == OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL)
		{
			throw new IllegalArgumentException(osNodeType.getName());
		}
		else
		{
			throw new IllegalArgumentException(osNodeType.getName());
		}

		return sdkNode;
	}

	/**
	 * AREA, FOLDER and the infoarea top level all produce an info area. Favorites, history and
	 * roles each get their own factory type.
	 */
	public static SapBwFolder createFolderFromOsNode(IOsNode osNode, IOsNode osParentNode)
	{
		OsNodeType osNodeType = osNode.getType();

		SapBwNodeImpl sapBwNode;

		if (osNodeType == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL)
		{
			sapBwNode = (SapBwNodeImpl)SapbwFactory.eINSTANCE.createSapBwFavorites();
		}
		else if (osNodeType == OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL)
		{
			sapBwNode = (SapBwNodeImpl)SapbwFactory.eINSTANCE.createSapBwHistory();
		}
		else if (osNodeType == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL)
		{
			sapBwNode = (SapBwNodeImpl)SapbwFactory.eINSTANCE.createInfoArea();
		}		
		else if (osNodeType ==  OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL)
		{
			sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createSapBwRole();
		}
		else
		{
			if (osNodeType == OsNodeTypeLeaf.AREA)
			{
				sapBwNode = (SapBwNodeImpl)SapbwFactory.eINSTANCE.createInfoArea();
			}
			else if (osNodeType == OsNodeTypeLeaf.FOLDER)
			{
				// A FOLDER node becomes an info area, so adaptToOsNodeType later reports it as
				// AREA, or as the infoarea top level if its technical name matches that type's
				// name.
				sapBwNode = (SapBwNodeImpl)SapbwFactory.eINSTANCE.createInfoArea();				
			}
			else
			{
				throw new IllegalArgumentException(osNodeType.getName());
			}
		}
		
		String parentTechnicalName;
		if (osParentNode != null)
		{
			parentTechnicalName = osParentNode.getTechnicalName();
		}
		else
		{
			// With no explicit parent, the node must be an IOsConsumerNode so its own parent link
			// can be followed; any other node type fails this cast.
			IOsConsumerNode osConsumerNode = (IOsConsumerNode)osNode;
			IOsConsumerNode osConsumerParentNode = osConsumerNode.getParent();
			if (osConsumerParentNode != null)
			{
				parentTechnicalName = osConsumerParentNode.getTechnicalName();
			}
			else
			{
				// A node with no parent anywhere keeps a null parent technical name, unlike
				// sources, which get the empty constant.
				parentTechnicalName = null;
			}
		}
		sapBwNode.setParentTechnicalName(parentTechnicalName);
		sapBwNode.setName(osNode.getText());
		sapBwNode.setTechnicalName(osNode.getTechnicalName());

		// Each factory result is cast both to SapBwNodeImpl for the setters and to SapBwFolder for
		// the return, so every created type must be both.
		return (SapBwFolder)sapBwNode;
	}

	private static InfoQuery createInfoQueryFromOsNode(IOsNode osNode, IOsNode osParentNode, ConnectionSpecification connectionSpecification, MdxComplianceAnalysisStrategy mdxComplianceAnalysisStrategy)
	{
		InfoQueryImpl infoQuery = (InfoQueryImpl)SapbwFactory.eINSTANCE.createInfoQuery();

		completeSapBwSourceInfos(infoQuery, osNode, osParentNode, connectionSpecification);
		infoQuery.setSapBwSourceType(SapBwSourceType.INFO_QUERY);

		OsNodeType osNodeType = osNode.getType();
		if (osNodeType != OsNodeTypeLeaf.HANA_CUBE)
		{
			// Only non-HANA queries are checked by the strategy; HANA cubes are always marked MDX
			// compliant.
			infoQuery.setMdxCompliant(mdxComplianceAnalysisStrategy.isMdxCompliant(osNode));
		}
		else
		{
			infoQuery.setMdxCompliant(true);
		}

		return infoQuery;
	}

	private static InfoProvider createInfoProviderFromOsNode(IOsNode osNode, IOsNode osParentNode, ConnectionSpecification connectionSpecification)
	{
		InfoProviderImpl infoProvider = (InfoProviderImpl)SapbwFactory.eINSTANCE.createInfoProvider();

		completeSapBwSourceInfos(infoProvider, osNode, osParentNode, connectionSpecification);

		return infoProvider;
	}

	/**
	 * Maps the parent's technical name to the catalog and the node's technical name to the cube.
	 * For example, parent "P" and node "Q" give a connection specification derived from the base
	 * one with catalog "P" and cube "Q".
	 */
	private static void completeSapBwSourceInfos(SapBwSourceImpl sapBwSource, IOsNode osNode, IOsNode osParentNode, ConnectionSpecification connectionSpecification)
	{
		String parentTechnicalName;
		if (osParentNode != null)
		{
			parentTechnicalName = osParentNode.getTechnicalName();
		}
		else
		{
			parentTechnicalName = EMPTY_TECHNICAL_NAME;
		}
		sapBwSource.setParentTechnicalName(parentTechnicalName);
		sapBwSource.setName(osNode.getText());
		sapBwSource.setTechnicalName(osNode.getTechnicalName());

		// Catalog and cube are read back from the source after the setters, so they reflect
		// exactly what was stored.
		String catalogName = sapBwSource.getParentTechnicalName();
		String cubeName = sapBwSource.getTechnicalName();
		ConnectionSpecification newConnectionSpecification = ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connectionSpecification, catalogName, cubeName);
		sapBwSource.setConnectionSpecification(newConnectionSpecification);
	}

	/**
	 * Folders are tested before sources. A node that is neither is rejected with its class name.
	 */
	public static OsNodeType adaptToOsNodeType(SapBwNode sdkNode)
	{
		OsNodeType osNodeType;

		if (sdkNode instanceof SapBwFolder)
		{
			SapBwFolder sapBwFolder = (SapBwFolder)sdkNode;
			osNodeType = adaptToOsNodeType(sapBwFolder);
		}
		else if (sdkNode instanceof SapBwSource)
		{
			SapBwSource sapBwSource = (SapBwSource)sdkNode;
			osNodeType = adaptToOsNodeType(sapBwSource.getSapBwSourceType());
		}
		else
		{
			throw new IllegalArgumentException(sdkNode.getClass().getName());
		}

		return osNodeType;
	}

	private static OsNodeType adaptToOsNodeType(SapBwFolder sapBwFolder)
	{
		OsNodeType osNodeType;

		SapBwFolderType sapBwFolderType = sapBwFolder.getSapBwFolderType();
		switch (sapBwFolderType)
		{
			case FAVORITES:
				osNodeType = OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL;
				break;
			case HISTORY:
				osNodeType = OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL;
				break;
			case INFO_AREA:
				// INFO_AREA covers both the infoarea top level and ordinary areas; only a
				// technical name equal to the top-level type's name selects the top level, and
				// anything else is treated as AREA.
				String technicalName = sapBwFolder.getTechnicalName();
				if (technicalName.equals(OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL.getName()))
				{
					osNodeType = OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL;
				}
				else
				{
					osNodeType = OsNodeTypeLeaf.AREA;
				}
				break;
			case ROLE:
				osNodeType = OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL;
				break;
			// A folder typed INFO_PROVIDER maps to the same leaf type as an info-provider source.
			case INFO_PROVIDER:
				osNodeType = OsNodeTypeLeaf.INFOPROVIDER;
				break;
			default:
				throw new IllegalArgumentException(sapBwFolderType.getName());
		}

		return osNodeType;
	}
	
	/**
	 * Only INFO_PROVIDER and INFO_QUERY are mapped; any other source type throws with its name.
	 */
	private static OsNodeType adaptToOsNodeType(SapBwSourceType sapBwSourceType)
	{
		OsNodeType osNodeType;

		switch (sapBwSourceType)
		{
			case INFO_PROVIDER:
				osNodeType = OsNodeTypeLeaf.INFOPROVIDER;
				break;

			case INFO_QUERY:
				osNodeType = OsNodeTypeLeaf.QUERY;
				break;

			default:
				throw new IllegalArgumentException(sapBwSourceType.getName());
		}

		return osNodeType;
	}

}
