package com.torvevia.semanticlayer.qt.mdx;

/**
 * Compiles a query of the MDX term model into the text of an MDX statement.
 */
public interface IMDXCompilers {
	String compile();
}
