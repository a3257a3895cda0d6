/*
 * Declares the abstract hierarchy sort: isHierarchy answers false and the name accessors throw
 * UnsupportedOperationException unless a subclass overrides them. fromTerm tries a single case,
 * the same-named class in the hierarchy subpackage, and throws IllegalArgumentException when that
 * parser returns null.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort Hierarchy of the MDX query model.
 */
public abstract class Hierarchy extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isHierarchy() {
    return false;
  }

  public String getname() {
    throw new UnsupportedOperationException("This Hierarchy has no name");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy setname(String _arg) {
    throw new UnsupportedOperationException("This Hierarchy has no name");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a Hierarchy: " + trm);
  }
}
