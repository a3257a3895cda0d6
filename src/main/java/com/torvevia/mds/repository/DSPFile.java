package com.torvevia.mds.repository;

import java.util.List;

/**
 * Data security profile file; it may replace the connections of the universe.
 */
public interface DSPFile extends SecurityProfile {

	List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind);

	void createConnectionLinksTo(List<ResourceID> resIDEndLinks, boolean replaceExistingLinks);

	void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks);

	void deleteAllConnectionLink();
}
