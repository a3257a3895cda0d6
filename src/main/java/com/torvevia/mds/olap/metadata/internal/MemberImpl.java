/*
 * Represents a single member built from a property row. The constructor resolves the level number,
 * child count and parent unique name, trying the long column name first and the short one second,
 * and maps the member-type code to the enum. The level, and through it the hierarchy, is known
 * only when the parent passed in is a level. Children are not stored; they come from a new client
 * query each time.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;

import java.util.List;

/**
 * A member, created by reflection through OlapEntityFactory from an MDSCHEMA_MEMBERS row (XMLA
 * and HANA names) or from the BICS short names.
 */
public class MemberImpl extends OlapEntityImpl implements IMember {

	private final ILevel level;

	private final int levelNumber;

	private final int childrenCount;

	private final MemberType memberType;

	private final String parentUniqueName;

	public MemberImpl(IOlapClient connection, IOlapEntity parent, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		// For any parent that is not a level, this is null, so getHierarchy returns null too.
		this.level = parent instanceof ILevel ? (ILevel) parent : null;
		this.levelNumber = propertyExists("LEVEL_NUMBER") ? getIntProperty("LEVEL_NUMBER")
				: getIntProperty("LVL_NUMBER");
		// The child count comes from the row itself and drives hasChildren without querying the
		// server.
		this.childrenCount = propertyExists("CHILDREN_CARDINALITY") ? getIntProperty("CHILDREN_CARDINALITY")
				: getIntProperty("CHILDREN");
		this.parentUniqueName = propertyExists("PARENT_UNIQUE_NAME") ? getStringProperty("PARENT_UNIQUE_NAME")
				: getStringProperty("PARENT_UNAM");
		this.memberType = toMemberType(getIntProperty("MEMBER_TYPE"));
	}

	/**
	 * Scans the enum values in declaration order and returns the first one whose code equals the
	 * input. A code that matches none, such as one from a newer server, gives Unknown instead of
	 * an error.
	 */
	private static MemberType toMemberType(int code) {
		for (MemberType type : MemberType.values()) {
			if (MemberType.toValue(type) == code) {
				return type;
			}
		}
		return MemberType.Unknown;
	}

	@Override
	public String getMetadataTypeName() {
		return "Member";
	}

	@Override
	public ILevel getLevel() {
		return this.level;
	}

	@Override
	public IHierarchy getHierarchy() {
		return this.level == null ? null : this.level.getHierarchy();
	}

	/**
	 * Depth is the same number as the level number.
	 */
	@Override
	public int getDepth() {
		return this.levelNumber;
	}

	@Override
	public MemberType getMemberType() {
		return this.memberType;
	}

	@Override
	public int getLevelNumber() {
		return this.levelNumber;
	}

	@Override
	public int getChildrenCount() {
		return this.childrenCount;
	}

	@Override
	public boolean hasChildren() {
		return this.childrenCount > 0;
	}

	@Override
	public String getParentUniqueName() {
		return this.parentUniqueName;
	}

	/**
	 * Sends a fresh children tree-op query on every call. Nothing is cached, unlike the level's
	 * property list.
	 */
	@Override
	public IOlapCollection<IMember> getChildren() throws OlapException {
		return ((AbstractOlapClient) getOlapClient()).getMembers(this, TreeOp.MDTREEOP_CHILDREN);
	}
}
