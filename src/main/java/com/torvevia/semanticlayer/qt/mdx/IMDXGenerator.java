package com.torvevia.semanticlayer.qt.mdx;

import com.torvevia.semanticlayer.qt.mdx.internal.MDXGenerator.MDXResult;

/**
 * Generates the MDX of a query node: the main statement and the overfetch statements.
 */
public interface IMDXGenerator {
	MDXResult generateMdx();
}
