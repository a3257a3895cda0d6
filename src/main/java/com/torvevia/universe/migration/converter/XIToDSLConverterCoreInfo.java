/*
 * Pairs the identifying details of a source universe (id, CUID, name, core position) with those of
 * its converted counterpart (id, CUID, name, revision number, path). Besides plain accessors,
 * isEquivalent decides whether the converted name, stripped of its dotted unx extension, matches
 * the source name. toString prints most fields for diagnostics.
 */
package com.torvevia.universe.migration.converter;

import com.torvevia.dsl.commons.resource.ExtensionTypes;

public class XIToDSLConverterCoreInfo
{
	/**
	 * The ints default to 0 and the strings to null until set.
	 */
	private int xiUniverseId = 0;
	private String xiUniverseCuid = null;
	private String xiUniverseName = null;
	private int xiCoreUniversePosition = 0;
	private int dslUniverseId = 0;
	private String dslUniverseCuid = null;
	private String dslUniverseName = null;
	private int dslRevisionNumber = 0;
	private String dslUniversePath = null;
	
	public int getXIUniverseId()
	{
		return xiUniverseId;
	}

	public void setXIUniverseId(int xiUniverseId)
	{
		this.xiUniverseId = xiUniverseId;
	}
	
	public String getXIUniverseCuid()
	{
		return xiUniverseCuid;
	}

	public void setXIUniverseCuid(String xiUniverseCuid)
	{
		this.xiUniverseCuid = xiUniverseCuid;
	}
	
	public String getXIUniverseName()
	{
		return xiUniverseName;
	}
	
	public void setXIUniverseName(String xiUniverseName)
	{
		this.xiUniverseName = xiUniverseName;
	}

	public int getXIUniversePos()
	{
		return xiCoreUniversePosition;
	}

	public void setXIUniversePos(int xiCoreUniversePos)
	{
		this.xiCoreUniversePosition = xiCoreUniversePos;
	}
	
	public int getDSLUniverseId()
	{
		return dslUniverseId;
	}
	
	public void setDSLUniverseId(int dslUniverseId)
	{
		this.dslUniverseId = dslUniverseId;
	}
	
	public String getDSLUniverseCuid()
	{
		return dslUniverseCuid;
	}
	
	public void setDSLUniverseCuid(String cuid)
	{
		dslUniverseCuid = cuid;
	}

	public String getDSLUniverseName()
	{
		return dslUniverseName;
	}

	public void setDSLUniverseName(String universeName)
	{
		dslUniverseName = universeName;
	}
	
	public String getDSLUniversePath()
	{
		return dslUniversePath;
	}

	public void setDSLUniversePath(String dslUniversePath)
	{
		this.dslUniversePath = dslUniversePath;
	}
	public int getDSLRevisionNumber()
	{
		return dslRevisionNumber;
	}

	public void setDSLRevisionNumber(int dslVersion)
	{
		dslRevisionNumber = dslVersion;
	}
	
	/**
	 * Returns false if either name is null or empty. Only the text before the last occurrence of
	 * the dotted extension is compared, and the comparison is case-sensitive. A converted name
	 * without that extension leaves unxName empty, which can never equal the non-empty source
	 * name. For instance, if getDottedExtension gave ".unx", then "Sales.unx" against "Sales" is
	 * true, "Sales" against "Sales" is false, and "a.unx.unx" is compared as "a.unx".
	 */
	public boolean isEquivalent()
	{
		boolean equivalent = false;
		
		if (xiUniverseName != null && !xiUniverseName.isEmpty())
		{
			if (dslUniverseName != null && !dslUniverseName.isEmpty())
			{
				String unxName = "";
				String dotedExtension = ExtensionTypes.getDottedExtension("unx");
				
				int extPos = dslUniverseName.lastIndexOf(dotedExtension);
				
				if (extPos != -1)
				{
					unxName = dslUniverseName.substring(0, extPos);
				}
				
				if (unxName.compareTo(xiUniverseName) == 0)
				{
					equivalent = true;
				}
			}
		}
		
		return equivalent;
	}
	
	@Override
	public String toString()
	{
		// Starts from Object.toString (class name and hash code) and appends fields;
		// dslRevisionNumber and dslUniversePath are not included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("xiUniverseId: ");
		result.append(xiUniverseId);
		result.append(", ");
		result.append("xiUniverseCuid: ");
		result.append(xiUniverseCuid);
		result.append(", ");
		result.append("xiUniverseName: ");
		result.append(xiUniverseName);
		result.append(", ");
		result.append("xiCoreUniversePosition: ");
		result.append(xiCoreUniversePosition);
		result.append(", ");
		result.append("dslUniverseId: ");
		result.append(dslUniverseId);
		result.append(", ");
		result.append("dslUniverseCuid: ");
		result.append(dslUniverseCuid);
		result.append(", ");
		result.append("dslUniverseName: ");
		result.append(dslUniverseName);
		result.append(')');
		
		return result.toString();
	}
}
