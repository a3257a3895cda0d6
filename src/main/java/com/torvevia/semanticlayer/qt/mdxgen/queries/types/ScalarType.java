/*
 * Names the four scalar kinds, boolean, date, numeric and string, as a sort with no fields. Each
 * probe answers false here, so a kind reports itself only by overriding its probe.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort ScalarType of the MDX query model.
 */
public abstract class ScalarType extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isBOOLEAN_TYPE() {
    return false;
  }

  public boolean isDATE_TYPE() {
    return false;
  }

  public boolean isNUMERIC_TYPE() {
    return false;
  }

  public boolean isSTRING_TYPE() {
    return false;
  }

  /**
   * Tries the kind parsers in the order boolean, date, numeric, string and returns the first
   * non-null result; a term none accepts raises IllegalArgumentException naming it.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.DATE_TYPE.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.STRING_TYPE.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a ScalarType: " + trm);
  }
}
