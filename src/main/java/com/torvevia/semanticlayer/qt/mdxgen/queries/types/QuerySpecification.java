/*
 * Holds a BOQuery together with its MetaData as one model node. isQuerySpecification answers false
 * and the query and metaData accessors throw UnsupportedOperationException unless a concrete
 * variant overrides them. fromTerm parses an ATerm through the single queryspecification variant,
 * whose class shares this sort's simple name, and throws IllegalArgumentException naming the term
 * when that parser yields null.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort QuerySpecification of the MDX query model.
 */
public abstract class QuerySpecification extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isQuerySpecification() {
    return false;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery getquery() {
    throw new UnsupportedOperationException("This QuerySpecification has no query");
  }

  /**
   * Setters return a QuerySpecification, so callers keep the returned node; the defaults here
   * never return.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification setquery(com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery _arg) {
    throw new UnsupportedOperationException("This QuerySpecification has no query");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData getmetaData() {
    throw new UnsupportedOperationException("This QuerySpecification has no metaData");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification setmetaData(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData _arg) {
    throw new UnsupportedOperationException("This QuerySpecification has no metaData");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a QuerySpecification: " + trm);
  }
}
