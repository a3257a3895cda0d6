/*
 * Holds the settings of one custom list of values tied to an object id: distinct flag, line and
 * time limits, hierarchy axes, source XML, core-ID info and a query spec marked as an LOV query.
 * The constructor seeds the limits from the universe's dynamic parameters and creates the query
 * through a query generation service built on the same universe and solver. parseXml then sets the
 * local flag and universe position from the id and passes this instance and the XML to
 * BOLovParser. Until parseXml runs, isLocalItem and getUniversePos return their defaults of true
 * and 0.
 */
package com.torvevia.universe.migration.converter.impl.parser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.CustomLOV;
import com.torvevia.universe.migration.converter.XICoreIDsInfo;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.impl.QuerySpecImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BOCustomLOV implements CustomLOV {
	private static ILogger LOGGER = LoggerManager.getLogger(BOCustomLOV.class);
	
	private final int objectLovId; // The id of the object this LOV is attached to.
	
	private final QueryUniverseImpl queryUniverse;

	/**
	 * Stays 0 for local items; for other ids parseXml sets it to IDConverter.getHigh of the object
	 * id.
	 */
	private int universePosition = 0;
	
	private boolean isLocalItem = true;
	
	private boolean isDistinct = true;
	private boolean isLimitOnLines = false;
	private boolean isLimitOnTime = false;

	/**
	 * Integer.MIN_VALUE marks a limit not taken from the universe; a max result set size of 500
	 * gives maxLines 500, while 0 leaves MIN_VALUE and isLimitOnLines false.
	 */
	private int maxLines = Integer.MIN_VALUE;
	private int maxTime = Integer.MIN_VALUE;

	private String xml = "";
	
	private final ArrayList<Integer> hierarchy = new ArrayList<Integer>();

	private ArrayList<XICoreIDsInfo> coreIDsInfoList = null;
	private QuerySpecImpl query = null;
	
	public BOCustomLOV(final int objectId, String xml, QueryUniverse queryUniverse) {
		// Callers must pass a QueryUniverseImpl, or this cast throws ClassCastException.
		this.queryUniverse = (QueryUniverseImpl) queryUniverse;
		
		this.objectLovId = objectId;
		this.xml = xml;
		Universe unv = this.queryUniverse.getUniverse();
		
        isLimitOnLines = unv.getDynamicParameters().getMaxResultSetSize() > 0;
		isLimitOnTime = unv.getDynamicParameters().getMaxExecutionTime() > 0;
		
		if (isLimitOnLines) {
			// The universe value is narrowed to int by the cast.
			maxLines = (int) unv.getDynamicParameters().getMaxResultSetSize();
		}
		if (isLimitOnTime) {
			maxTime = (int) unv.getDynamicParameters().getMaxExecutionTime();
		}
		
		com.torvevia.semanticlayer.qt.QueryGenerationService queryService = QTFactory.newQTInstance().newQueryGenerationService(this.queryUniverse.getUniverse(), this.queryUniverse.getSolver());
		
		try {
			query = (QuerySpecImpl)queryService.newQuery();
			query.setQueryLOV(true);
		} catch (QTException ex) {
			LOGGER.error("[BOCustomLOV] Exception catched.");
			throw new RuntimeException(ex);
		}
	}

	public QuerySpec getQuery() {
		return query;
	}
	
	/**
	 * Returns the live list, so changes made by callers alter this LOV's hierarchy.
	 */
	public List<Integer> getObjectsHierarchy() {
	    return hierarchy;
	}

	public boolean isSelectDistinct() {
	    return isDistinct;
	}

	public boolean isLimitOnLines() {
	    return isLimitOnLines;
	}

	public boolean isLimitOnTime() {
	    return isLimitOnTime;
	}

	public int getMaxLines() {
	    return maxLines;
	}

	public int getMaxTime() {
	    return maxTime;
	}
	
	public boolean isLocalItem
	(
	)
	{
		return isLocalItem;
	}
	
	public int getUniversePos
	(
	)
	{
		return universePosition;
	}

	public QueryUniverse getQueryUniverse() {
		return queryUniverse;
	}

	public void appendHierarchyAxis
	(
		int id
	)
	{
		// Axes keep their append order, and duplicates are not filtered.
		hierarchy.add(Integer.valueOf(id));
	}

	public void setSelectDistinct
	(
		boolean b
	)
	{
		isDistinct = b;
	}

	public void setLimitOnLines
	(
		boolean b
	)
	{
		isLimitOnLines = b;
	}

	public void setLimitOnTime
	(
		boolean b
	)
	{
		isLimitOnTime = b;
	}

	public void setMaxLines
	(
		int l
	)
	{
		maxLines = l;
	}

	public void setMaxTime
	(
		int l
	)
	{
		maxTime = l;
	}

	public String getXml
	(
	)
	{
		return xml;
	}

	public void setXml
	(
		String sXml
	)
	{
		xml = sXml;
	}
	
	public void setCoreIdsInfoList(
		ArrayList<XICoreIDsInfo> coreIDsList
	)
	{
		coreIDsInfoList = coreIDsList;
	}
	
	public ArrayList<XICoreIDsInfo> getCoreIdsInfoList() {
		return coreIDsInfoList;
	}

	public void parseXml()
	{
		try
		{
			// The local flag must be set before the position, because the position depends on it.
			isLocalItem = IDConverter.isLocalItem(objectLovId);
			universePosition = (isLocalItem ? 0 : IDConverter.getHigh(objectLovId));
			
			BOLovParser Parser = new BOLovParser(this, getQueryUniverse());
			// Parses whatever XML is current, so a setXml call must come before this to take
			// effect.
			Parser.parse(xml);
			
		} catch (IOException e) {
			LOGGER.error(e);
			throw new RuntimeException(e);
		}

	}
}
