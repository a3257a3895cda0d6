/*
 * Declares a managed service that opens browsing sessions on an OLAP connection, given either as a
 * specification or as a repository item, then walks that server's tree of nodes level by level and
 * searches its sources by name and description patterns; each session returned by openSession is
 * passed to the other calls and released by closeSession.
 */
package com.sap.sl.olap.regular.service;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.torvevia.dsl.framework.service.ManagedService;

import java.util.List;

/**
 * Managed service browsing the catalogs and cubes of an OLAP server.
 */
public interface RegularOlapBrowsingService extends ManagedService {

	RegularOlapBrowsingSession openSession(ConnectionSpecification connectionSpecification);

	RegularOlapBrowsingSession openSession(OlapConnectionItem connectionItem);

	void closeSession(RegularOlapBrowsingSession session);

	List<RegularOlapNode> getRootNodes(RegularOlapBrowsingSession session);

	/**
	 * Nodes returned by getRootNodes, or by an earlier call here, can be passed back as parentNode
	 * to read the next level.
	 */
	List<RegularOlapNode> getChildNodes(RegularOlapBrowsingSession session, RegularOlapNode parentNode);

	boolean isSearchSourceSupported(RegularOlapBrowsingSession session);

	List<RegularOlapSource> searchSources(RegularOlapBrowsingSession session, String namePattern, String descriptionPattern, boolean andBetweenCriterion);
}
