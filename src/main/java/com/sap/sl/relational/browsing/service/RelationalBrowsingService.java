/*
 * Declares a managed service for browsing a database. A session is opened from either a
 * ConnectionSpecification or a RelationalConnectionItem. The remaining methods take a
 * RelationalBrowsingSession to list root nodes, list the children of a node, report whether table
 * search is supported, search tables by name and description patterns, and close the session.
 */
package com.sap.sl.relational.browsing.service;

import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.Table;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.torvevia.dsl.framework.service.ManagedService;

import java.util.List;

/**
 * Managed service browsing the schemas and tables of a database.
 */
public interface RelationalBrowsingService extends ManagedService {

	RelationalBrowsingSession openSession(ConnectionSpecification connectionSpecification);

	RelationalBrowsingSession openSession(RelationalConnectionItem connectionItem);

	void closeSession(RelationalBrowsingSession session);

	List<Node> getRootNodes(RelationalBrowsingSession session);

	List<Node> getChildNodes(RelationalBrowsingSession session, Node parentNode);

	boolean isSearchTableSupported(RelationalBrowsingSession session);

	List<Table> searchTables(RelationalBrowsingSession session, String namePattern, String descriptionPattern, boolean andBetweenCriterion);
}
