/*
 * Abstract sort for a descendants flag with two alternatives, SELF and SELF_AND_BEFORE, neither
 * carrying fields; the base class answers false to both kind tests.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort DescendantsFlag of the MDX query model.
 */
public abstract class DescendantsFlag extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isSELF() {
    return false;
  }

  public boolean isSELF_AND_BEFORE() {
    return false;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag tmp;
    // SELF is tried before SELF_AND_BEFORE; a term that matches neither raises
    // IllegalArgumentException.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.descendantsflag.SELF.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.descendantsflag.SELF_AND_BEFORE.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a DescendantsFlag: " + trm);
  }
}
