/*
 * Declares the abstract sort for one metadata entry, which fromTerm recognizes as cube data,
 * end-of-MDX data or measure data. The base answers false to the three kind tests and throws
 * UnsupportedOperationException from the name, mdx and policies accessors. Each case therefore
 * answers only for the fields it overrides, and callers check the kind first.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort MetaDataItem of the MDX query model.
 */
public abstract class MetaDataItem extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isCubeData() {
    return false;
  }

  public boolean isEndMdxData() {
    return false;
  }

  public boolean isMeasureData() {
    return false;
  }

  public String getname() {
    throw new UnsupportedOperationException("This MetaDataItem has no name");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem setname(String _arg) {
    throw new UnsupportedOperationException("This MetaDataItem has no name");
  }

  /**
   * The mdx value is a plain String, held apart from the name.
   */
  public String getmdx() {
    throw new UnsupportedOperationException("This MetaDataItem has no mdx");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem setmdx(String _arg) {
    throw new UnsupportedOperationException("This MetaDataItem has no mdx");
  }

  /**
   * Policies come as an AggregationPolicyList, a separate sort, so an item can carry any number of
   * aggregation policies.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList getpolicies() {
    throw new UnsupportedOperationException("This MetaDataItem has no policies");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem setpolicies(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _arg) {
    throw new UnsupportedOperationException("This MetaDataItem has no policies");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem tmp;
    // Parsers run in the order cube, end, measure, and the first non-null result is returned.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a MetaDataItem: " + trm);
  }
}
