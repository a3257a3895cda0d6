package com.torvevia.semanticlayer.qt.sql.internal.whereparser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A node of a parsed WHERE condition: an AND or an OR of nodes, or a predicate kept as normalized text.
 */
public class WhereNode {
	public enum Kind {
		AND, OR, PREDICATE
	}

	private final Kind kind;
	private final String predicate;
	private final List<WhereNode> children = new ArrayList<WhereNode>();

	public WhereNode(String predicate) {
		this.kind = Kind.PREDICATE;
		this.predicate = predicate;
	}

	public WhereNode(Kind kind, List<WhereNode> children) {
		this.kind = kind;
		this.predicate = null;
		this.children.addAll(children);
	}

	public Kind getKind() {
		return kind;
	}

	public String getPredicate() {
		return predicate;
	}

	public List<WhereNode> getChildren() {
		return children;
	}

	/**
	 * Two conditions are equivalent when they are the same predicate, or the same operator on
	 * equivalent operands whatever their order.
	 */
	public boolean isEquivalent(WhereNode other) {
		if (other == null || kind != other.kind) {
			return false;
		}
		if (kind == Kind.PREDICATE) {
			return predicate.equals(other.predicate);
		}
		if (children.size() != other.children.size()) {
			return false;
		}
		List<WhereNode> remaining = new ArrayList<WhereNode>(other.children);
		for (WhereNode child : children) {
			boolean found = false;
			for (Iterator<WhereNode> it = remaining.iterator(); it.hasNext();) {
				if (child.isEquivalent(it.next())) {
					it.remove();
					found = true;
					break;
				}
			}
			if (!found) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		return kind == Kind.PREDICATE ? predicate : kind + children.toString();
	}
}
