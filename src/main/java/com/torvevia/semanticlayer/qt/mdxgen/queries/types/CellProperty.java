/*
 * Abstract sort for cell properties, with three alternatives: VALUE, FORMATTED_VALUE and UNIT,
 * none of which has fields. The kind tests answer false in the base class, and fromTerm maps an
 * ATerm onto one of the alternatives.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort CellProperty of the MDX query model.
 */
public abstract class CellProperty extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isVALUE() {
    return false;
  }

  public boolean isFORMATTED_VALUE() {
    return false;
  }

  public boolean isUNIT() {
    return false;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty tmp;
    // Matchers run in order and a null means the term is not that alternative; if all three return
    // null, the term is rejected.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.VALUE.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMATTED_VALUE.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.UNIT.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a CellProperty: " + trm);
  }
}
