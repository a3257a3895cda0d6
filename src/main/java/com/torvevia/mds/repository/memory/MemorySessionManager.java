package com.torvevia.mds.repository.memory;

import com.torvevia.mds.entity.Identifiable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the entity maps of the memory sessions, one per session key. The memory scheme's sessions
 * themselves come from com.torvevia.dsl.framework.session.MemorySessionManager.
 */
public final class MemorySessionManager {

	/**
	 * A map with the identifier of its owner.
	 */
	public static class IdentifiedMap<K, V> {

		private final String identifier;

		private final Map<K, V> map = new ConcurrentHashMap<K, V>();

		public IdentifiedMap(String identifier) {
			this.identifier = identifier;
		}

		public String getIdentifier() {
			return identifier;
		}

		public Map<K, V> getMap() {
			return map;
		}
	}

	private static final Map<String, IdentifiedMap<String, Identifiable>> ENTITY_MAPS = new ConcurrentHashMap<String, IdentifiedMap<String, Identifiable>>();

	private MemorySessionManager() {
	}

	/**
	 * The entity map of a session, created on first use.
	 */
	public static IdentifiedMap<String, Identifiable> getEntityMap(String sessionKey) {
		IdentifiedMap<String, Identifiable> result = ENTITY_MAPS.get(sessionKey);
		if (result == null) {
			ENTITY_MAPS.putIfAbsent(sessionKey, new IdentifiedMap<String, Identifiable>(sessionKey));
			result = ENTITY_MAPS.get(sessionKey);
		}
		return result;
	}

	public static void removeEntityMap(String sessionKey) {
		ENTITY_MAPS.remove(sessionKey);
	}
}
