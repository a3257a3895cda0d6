package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Join;

/**
 * Detects the cardinality of joins of a data foundation from the data of the database.
 */
public interface DetectCardinalityService {
	Cardinality detectCardinality(Join join);
	void dispose();
}
