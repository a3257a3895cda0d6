/*
 * Immutable key pairing a cube type with a technical name, used wherever cubes are compared or
 * hashed. The factories either fix the type to Query or derive it from a repository node's icon
 * type. Equality and hashing both use the type and the name, and both treat a null name the same
 * way.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;

/**
 * Identifies a cube of the BICS client: its type (query or InfoProvider) and technical name.
 */
public final class CubeKey {

    private final CubeType cubeType;

    private final String cubeName;

    private CubeKey(final CubeType cubeType, final String cubeName) {
        this.cubeType = cubeType;
        this.cubeName = cubeName;
    }

    /**
     * The key of a query.
     */
    public static CubeKey create(final String cubeName) {
        return new CubeKey(CubeType.Query, cubeName);
    }

    public static CubeKey create(final CubeType cubeType, final String cubeName) {
        return new CubeKey(cubeType, cubeName);
    }

    /**
     * Queries and query views are queries; every other node is an InfoProvider cube.
     */
    public static CubeKey create(final IOsNode node) {
        // A node whose icon type is null counts as a Cube. A node whose icon type is QUERY or
        // QUERY_VIEW counts as a Query. Any other icon type also gives a Cube.
        final boolean isQuery = node.getIconType() != null && (node.getIconType().isTypeOf(OsNodeTypeLeaf.QUERY)
                || node.getIconType().isTypeOf(OsNodeTypeLeaf.QUERY_VIEW));
        return new CubeKey(isQuery ? CubeType.Query : CubeType.Cube, node.getTechnicalName());
    }

    public static CubeKey create(final IQueryView queryView) {
        // The cube name is taken from the view's own name.
        return create(queryView, queryView.getName());
    }

    public static CubeKey create(final IQueryView queryView, final String cubeName) {
        return new CubeKey(CubeType.Query, cubeName);
    }

    public CubeType getCubeType() {
        return this.cubeType;
    }

    public String getCubeName() {
        return this.cubeName;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the type hash plus the name hash, with each null part counting as
        // 0. For example, a null name contributes 0, so two keys of the same type with null names
        // hash alike, as equals requires.
        return 31 * (this.cubeType == null ? 0 : this.cubeType.hashCode())
                + (this.cubeName == null ? 0 : this.cubeName.hashCode());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CubeKey)) {
            return false;
        }
        final CubeKey other = (CubeKey) obj;
        // The type is compared by reference. A null name equals only another null name.
        return this.cubeType == other.cubeType
                && (this.cubeName == null ? other.cubeName == null : this.cubeName.equals(other.cubeName));
    }

    @Override
    public String toString() {
        // Prints the type and name joined by a colon, so a null name prints as "null".
        return this.cubeType + ":" + this.cubeName;
    }
}
