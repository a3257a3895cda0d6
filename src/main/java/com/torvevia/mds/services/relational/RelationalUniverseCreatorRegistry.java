package com.torvevia.mds.services.relational;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of relational universe creators
 */
final class RelationalUniverseCreatorRegistry {

	/**
	 * Map relational universe creator type -> relational universe creator
	 */
	private final transient Map<String, RelationalUniverseCreator> relationalUniverseCreatorMap;

	/**
	 * Registry of relational universe creators
	 */
	public RelationalUniverseCreatorRegistry() {
		// Plain HashMap with no locking of its own. A later registration for the same type
		// replaces the earlier one, and a null type is accepted as a key.
		this.relationalUniverseCreatorMap = new HashMap<String, RelationalUniverseCreator>();
	}

	/**
	 * Registers a relational universe creator for a given relational universe creator type
	 * 
	 * @param relationalUniverseCreatorType
	 *            Relational universe creator type for each relational universe creator to register
	 * @param relationalUniverseCreator
	 *            Relational universe creator to register
	 */
	public void registerRelationalUniverseCreator(String relationalUniverseCreatorType, RelationalUniverseCreator relationalUniverseCreator) {
		// register the RelationalUniverseCreator, override if existing
		relationalUniverseCreatorMap.put(relationalUniverseCreatorType, relationalUniverseCreator);
	}

	/**
	 * Retrieves the relational universe creator for the given relational universe creator type
	 * 
	 * @param relationalUniverseCreatorType
	 *            Relational universe creator type of the relational universe creator to obtain
	 * @return relational universe creator for the given relational universe creator type
	 */
	public RelationalUniverseCreator getRelationalUniverseCreator(String relationalUniverseCreatorType) {
		// Returns null when nothing was registered for the type. A null type finds whatever was
		// registered under null.
		RelationalUniverseCreator relationalUniverseCreator = relationalUniverseCreatorMap.get(relationalUniverseCreatorType);
		return relationalUniverseCreator;
	}

}
