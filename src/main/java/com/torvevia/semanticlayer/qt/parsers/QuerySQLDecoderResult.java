package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import java.util.ArrayList;
import java.util.List;

/**
 * The SQL decoded for a query, with the derived tables met in it that the data federator must receive as
 * native tables.
 */
public class QuerySQLDecoderResult extends DecoderResult {
	private final List<DerivedTable> nativeDerivedTables = new ArrayList<DerivedTable>();

	public QuerySQLDecoderResult(String decodedExpression, ParserState decoderState) {
		super(decodedExpression, decoderState);
	}

	public List<DerivedTable> getNativeDerivedTables() {
		return nativeDerivedTables;
	}
}
