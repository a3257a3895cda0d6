package com.torvevia.mds.olap.query;

/**
 * The data behind a result, released with it.
 */
public interface IOlapDataSet {

	public void dispose();
}
