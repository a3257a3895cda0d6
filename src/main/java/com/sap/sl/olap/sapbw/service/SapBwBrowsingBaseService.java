package com.sap.sl.olap.sapbw.service;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.repository.item.OlapConnectionItem;

import java.util.List;

/**
 * Browsing of the info areas, info providers and queries of a BW system.
 */
public interface SapBwBrowsingBaseService {

	SapBwBrowsingSession openSession(ConnectionSpecification connectionSpecification);

	/**
	 * Opens a session on the connection that a repository item describes.
	 */
	default SapBwBrowsingSession openSession(OlapConnectionItem connectionItem) {
		return openSession(connectionItem.getConnectionSpecification());
	}

	void closeSession(SapBwBrowsingSession session);

	List<SapBwNode> getRootNodes(SapBwBrowsingSession session);

	List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parentNode);

	List<SapBwSource> findSource(SapBwBrowsingSession session, String pattern, SapBwSourceType sourceType, SapBwBrowsingFindMethod findMethod);

	List<? extends SapBwNode> find(SapBwBrowsingFindCriterion criterion);
}
