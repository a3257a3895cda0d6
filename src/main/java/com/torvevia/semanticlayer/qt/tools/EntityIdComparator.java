package com.torvevia.semanticlayer.qt.tools;

import com.torvevia.mds.entity.Identifiable;
import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders entities by their identifiers, so that generated SQL does not depend on the order of hash sets.
 */
public class EntityIdComparator implements Comparator<Identifiable>, Serializable {
	private static final long serialVersionUID = 1L;

	public EntityIdComparator() {
	}

	@Override
	public int compare(Identifiable entity1, Identifiable entity2) {
		String id1 = entity1 == null ? null : entity1.getIdentifier();
		String id2 = entity2 == null ? null : entity2.getIdentifier();
		if (id1 == null) {
			return id2 == null ? 0 : -1;
		}
		return id2 == null ? 1 : id1.compareTo(id2);
	}
}
