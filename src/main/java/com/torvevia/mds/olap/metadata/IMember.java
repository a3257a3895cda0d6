package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.MemberType;

/**
 * A member of a level.
 */
public interface IMember extends IOlapEntity {

	public ILevel getLevel();

	/**
	 * The hierarchy of the member's level, or null without a level.
	 */
	public IHierarchy getHierarchy();

	/**
	 * The depth of the member in its hierarchy (its level number).
	 */
	public int getDepth();

	public MemberType getMemberType();

	public int getLevelNumber();

	public int getChildrenCount();

	public boolean hasChildren();

	public String getParentUniqueName();

	public IOlapCollection<IMember> getChildren() throws OlapException;
}
