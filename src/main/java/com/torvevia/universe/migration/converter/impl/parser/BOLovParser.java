package com.torvevia.universe.migration.converter.impl.parser;

import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.CustomLOV;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the XML definition of an object's list of values into its custom LOV. The root element may
 * carry the options distinct (true/false), maxLines and maxTime (a positive value sets the limit);
 * each Object element names by its id attribute an object of the universe of the LOV, which
 * becomes a result object of the query and the next axis of the hierarchy. The ids of a LOV of a
 * core universe are made global with the position of that universe.
 */
public class BOLovParser
{
	private final CustomLOV customLov;

	public BOLovParser(CustomLOV customLov, QueryUniverse queryUniverse)
	{
		this.customLov = customLov;
	}

	public void parse(String xml) throws IOException
	{
		if (xml == null || xml.trim().length() == 0)
		{
			return;
		}
		Element root;
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			factory.setExpandEntityReferences(false);
			root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		}
		catch (Exception e)
		{
			throw new IOException(e);
		}
		if (root.hasAttribute("distinct")) //$NON-NLS-1$
		{
			customLov.setSelectDistinct(Boolean.parseBoolean(root.getAttribute("distinct"))); //$NON-NLS-1$
		}
		int maxLines = getInt(root, "maxLines"); //$NON-NLS-1$
		if (maxLines > 0)
		{
			customLov.setLimitOnLines(true);
			customLov.setMaxLines(maxLines);
		}
		int maxTime = getInt(root, "maxTime"); //$NON-NLS-1$
		if (maxTime > 0)
		{
			customLov.setLimitOnTime(true);
			customLov.setMaxTime(maxTime);
		}
		BOQuery boQuery = BoQueryFactory.createBoQuery(customLov.getQuery());
		NodeList objects = root.getElementsByTagName("Object"); //$NON-NLS-1$
		for (int i = 0; i < objects.getLength(); i++)
		{
			int id = getGlobalId(getInt((Element) objects.item(i), "id")); //$NON-NLS-1$
			customLov.appendHierarchyAxis(id);
			if (boQuery != null)
			{
				QuerySpecFactoryHelper.addResultObject(boQuery, IDConverter.getBusinessObjectIdentifier(id), boQuery.getResultObjects().size());
			}
		}
	}

	private int getGlobalId(int id)
	{
		return customLov.isLocalItem() ? id : IDConverter.getGlobalId(customLov.getUniversePos(), id);
	}

	private static int getInt(Element element, String name)
	{
		String value = element.getAttribute(name);
		if (value == null || value.length() == 0)
		{
			return 0;
		}
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
