/*
 * Declares the abstract level sort, which fromTerm recognizes as one of three cases: a plain
 * level, VOID_LEVEL, or a hierarchy level. The base answers false to each is-test and throws
 * UnsupportedOperationException from the name, depth and hierarchy accessors. Each case therefore
 * supports only what it overrides, and callers test the kind before reading.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort Level of the MDX query model.
 */
public abstract class Level extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isLevel() {
    return false;
  }

  public boolean isVOID_LEVEL() {
    return false;
  }

  public boolean isHierarchyLevel() {
    return false;
  }

  public String getname() {
    throw new UnsupportedOperationException("This Level has no name");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level setname(String _arg) {
    throw new UnsupportedOperationException("This Level has no name");
  }

  /**
   * Depth is a primitive int, so a case without it cannot signal absence with null; the exception
   * is the only signal.
   */
  public int getdepth() {
    throw new UnsupportedOperationException("This Level has no depth");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level setdepth(int _arg) {
    throw new UnsupportedOperationException("This Level has no depth");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This Level has no hierarchy");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _arg) {
    throw new UnsupportedOperationException("This Level has no hierarchy");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level tmp;
    // Parsers run in the order Level, VOID_LEVEL, HierarchyLevel, and the first non-null result is
    // returned.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a Level: " + trm);
  }
}
