/*
 * Models a member of a result data table whose parent and member type are found lazily and cached
 * on first request. getParent looks the parent up by unique name, first in the member's own data
 * column and then in column 0 of the outline table the provider holds for the hierarchy ID, and
 * adds this member to that parent's children. getMemberType prefers a MEMBER_TYPE property and
 * otherwise borrows the type of the outline member with the same key value. When a string cache is
 * present, level identifiers and parent names are stored as indexes into it rather than in the
 * base class. Transient identifiers break ties in compareTo when the base comparison returns zero.
 */
package com.torvevia.dsl.services.members.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataColumnImpl;
import com.torvevia.dsl.services.dataprovider.impl.OutlineProvider;
import com.sap.sl.common.Field;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class for result backed Members implementation
 * 
 * 
 */
public class ResultMemberImpl extends MemberImpl
{
	private static final long serialVersionUID = 4193409727084232377L;

	private final DataColumn column;
	private OutlineProvider dataProvider;
	private String hierarchyID;

	/**
	 * Set once the parent has been assigned or looked up, so a failed lookup is not repeated on
	 * every getParent call.
	 */
	private transient boolean parentVerified = false;
	/**
	 * When non-null, the level identifier and parent unique name live here and the two index
	 * fields point into it; an index of -1 means no value was stored.
	 */
	private transient List<String> stringCache;
	private int levelIdentifierIndex = -1;
	private int parentIndex = -1;

	/**
	 * Built lazily by getChildMap and never rebuilt afterwards, so children added later are
	 * missing from it.
	 */
	private Map<String, Member> children;

	// Members in a ResultTable don't necessarily have a unique caption and key, so we need a way to identify them all uniquely
	// Fields for such a purpose
	private Integer transientIdentifier; // Identifier as result of depth-first tree traversal
	private Integer parentTransientIdentifier; // Here for uniqueness as a two-parent could potentially share the same
												// transient identifier.

	public ResultMemberImpl()
	{
		column = null;
		memberType = null;
	}

	public ResultMemberImpl(DataColumn col)
	{
		column = col;
		memberType = null;
	}

	public ResultMemberImpl(String hierarchyID, OutlineProvider dp, DataColumn col)
	{
		column = col;
		memberType = null;

		dataProvider = dp;
		this.hierarchyID = hierarchyID;
	}

	@Override
	public void setParent(Member parent)
	{
		super.setParent(parent);
		// An explicit parent, even null, stops getParent from searching by unique name.
		parentVerified = true;
	}

	@Override
	public Member getParent()
	{
		if ((parent == null) && (parentVerified == false))
		{
			String parentUniqueName = getParentUniqueName();

			// The own column is searched first; an empty or null parent name skips both lookups.
			if ((parentUniqueName != null) && (parentUniqueName.length() > 0) && (column != null))
			{

				DataColumnImpl dataColumn = (DataColumnImpl) column;
				parent = dataColumn.getMemberByUniqueName(parentUniqueName);
				if (parent != null)
				{
					((MemberImpl) parent).addChild(this);
				}
			}

			// Falls back to the first column of the hierarchy's outline table when the own column
			// is absent or has no match.
			if (parent == null && dataProvider != null)
			{
				DataTable table = dataProvider.getOutlineTable(hierarchyID);
				if (table != null)
				{
					if ((parentUniqueName != null) && (parentUniqueName.length() > 0))
					{
						DataColumnImpl dataColumn = (DataColumnImpl) table.getColumn(0);
						parent = dataColumn.getMemberByUniqueName(parentUniqueName);
						if (parent != null)
						{
							((MemberImpl) parent).addChild(this);
						}
					}
				}
			}

			// Marked even when no parent was found, so a null result is cached as well.
			parentVerified = true;
		}
		return parent;
	}

	@Override
	public MemberType getMemberType()
	{
		if (memberType == null)
		{
			// An empty MEMBER_TYPE property lets the outline member with the same key value supply
			// the type.
			String value = getPropertyValue("MEMBER_TYPE"); //$NON-NLS-1$

			// without a stored type, look the member up in the outline table
			if ((value == null || value.length() == 0) && (hierarchyID != null) && (dataProvider != null)
					&& (dataProvider.getOutlineTable(hierarchyID) != null))
			{
				DataTable overfetch = dataProvider.getOutlineTable(hierarchyID);
				overfetch.getColumn(0);

				DataTable table = dataProvider.getOutlineTable(hierarchyID);
				if (table != null)
				{
					DataColumnImpl dataColumn = (DataColumnImpl) table.getColumn(0);
					String memberUniqueName = getKeyField().getValue_2();

					Member overfetchMember = dataColumn.getMemberByUniqueName(memberUniqueName);
					if (overfetchMember != null)
					{
						memberType = overfetchMember.getMemberType();
					}
				}
			}

			if (memberType == null)
			{
				// A stored value is parsed as an integer code, so a non-numeric value throws
				// NumberFormatException; an empty one gives UNDEFINED.
				memberType = (value == null || value.length() <= 0) ? MemberType.UNDEFINED : MemberType.get(Integer.valueOf(value));
			}
		}
		return memberType;
	}

	@Override
	public void addProperty(MemberProperty property)
	{
		super.addProperty(property);
	}

	@Override
	public Field getCaptionField()
	{
		return super.getCaptionField();
	}

	@Override
	public int getChildrenCount()
	{
		return super.getChildrenCount();
	}

	@Override
	public Field getKeyField()
	{
		return super.getKeyField();
	}

	@Override
	public int getLevelIndex()
	{
		return super.getLevelIndex();
	}

	@Override
	public void setLevelIdentifier(String levelIdentifier)
	{
		if (stringCache != null)
		{
			if (!stringCache.contains(levelIdentifier))
			{
				stringCache.add(levelIdentifier);
			}

			// Equal strings share one cache entry, so two calls with the same identifier both end
			// up with the same index.
			levelIdentifierIndex = stringCache.indexOf(levelIdentifier);
		}
		else
		{
			super.setLevelIdentifier(levelIdentifier);
		}
	}

	@Override
	public String getLevelIdentifier()
	{
		if (stringCache != null)
		{
			return stringCache.get(levelIdentifierIndex);
		}
		else
		{
			return super.getLevelIdentifier();
		}
	}

	@Override
	public void setParentUniqueName(String parentName)
	{
		if (stringCache != null)
		{
			if (!stringCache.contains(parentName))
			{
				stringCache.add(parentName);
			}

			parentIndex = stringCache.indexOf(parentName);
		}
		else
		{
			super.setParentUniqueName(parentName);
		}
	}

	@Override
	public String getParentUniqueName()
	{
		if (stringCache != null)
		{
			// No parent name was set under the cache; returning the empty string makes getParent
			// skip its lookup.
			if (parentIndex == -1)
			{
				return ""; //$NON-NLS-1$
			}

			return stringCache.get(parentIndex);
		}
		else
		{
			return super.getParentUniqueName();
		}
	}

	@Override
	public int compareTo(MemberImpl mbr)
	{
		int compareTo = super.compareTo(mbr);
		// The transient identifier decides the order only when the base comparison ties and both
		// members carry one; otherwise the base result stands.
		if (compareTo == 0 && this.hasTransientIdentifier())
		{
			ResultMemberImpl other = (ResultMemberImpl) mbr;
			if (other.hasTransientIdentifier())
			{
				Integer thisTransientIdentifier = this.getTransientIdentifier();
				Integer otherTransientIdentifier = other.getTransientIdentifier();

				compareTo = thisTransientIdentifier.compareTo(otherTransientIdentifier);
			}
		}
		return compareTo;
	}

	@Override
	public String toString()
	{
		String caption = getCaptionField() != null ? getCaptionField().getValue_2() : ""; //$NON-NLS-1$
		String key = getKeyField() != null ? getKeyField().getValue_2() : ""; //$NON-NLS-1$
		String string = "ResultMemberImpl{caption:" + caption + ", key:" + key + "}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return string;
	}

	public Map<String, Member> getChildMap()
	{
		// The map covers this member and every descendant, keyed by key field value; on duplicate
		// keys the member visited later in the depth-first walk wins.
		if (children == null)
		{
			children = new HashMap<String, Member>();
			recurse(this);
		}

		return children;
	}

	private void recurse(Member node)
	{
		// Each node is stored before its children, so a child that shares its parent's key
		// replaces the parent's entry.
		children.put(node.getKeyField().getValue_2(), node);

		for (Member member : ((ResultMemberImpl) node).getMembers(0, -1))
		{
			recurse(member);
		}
	}

	public boolean hasTransientIdentifier()
	{
		return transientIdentifier != null;
	}

	public void setTransientIdentifier(Integer newTransientIdentifier)
	{
		transientIdentifier = newTransientIdentifier;
	}

	public Integer getTransientIdentifier()
	{
		return transientIdentifier;
	}

	public void setParentTransientIdentifier(Integer newParentTransientIdentifier)
	{
		parentTransientIdentifier = newParentTransientIdentifier;
	}

	public Integer getParentTransientIdentifier()
	{
		return parentTransientIdentifier;
	}
}
