package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.ITupleCursor;

/**
 * Moves over the tuples of a result axis. The member cursor reads the axis rows; it returns false
 * at the end of each tuple, and the next call starts the next tuple.
 */
public class NewdbTupleCursor implements ITupleCursor {

	private final int tupleCount;

	private final NewdbMemberCursor memberCursor;

	private int ordinal = -1;

	public NewdbTupleCursor(int tupleCount, NewdbMemberCursor memberCursor) {
		this.tupleCount = tupleCount;
		this.memberCursor = memberCursor;
	}

	@Override
	public boolean next() {
		if (this.ordinal + 1 >= this.tupleCount) {
			return false;
		}
		this.ordinal++;
		return true;
	}

	@Override
	public int getOrdinal() {
		return this.ordinal;
	}

	@Override
	public IMemberCursor getMemberCursor() {
		return this.memberCursor;
	}
}
