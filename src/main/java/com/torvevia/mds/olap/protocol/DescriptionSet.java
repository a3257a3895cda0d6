package com.torvevia.mds.olap.protocol;

import java.util.ArrayList;

/**
 * a list of column descriptions.
 */
public class DescriptionSet extends ArrayList<ColumnDescription> {
	/**
	 * Fixes the serialized form so that stored lists stay readable.
	 */
	private static final long serialVersionUID = 6840627916301204694L;

}
