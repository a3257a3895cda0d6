/*
 * Represents a measure entry of the metadata item sort as an immutable term: a name string plus an
 * AggregationPolicyList. make stores both and caches a hash built from them, and setname and
 * setpolicies return new instances through make. Only the policy list is a Visitable, so visitors
 * see exactly one child. Ordering and ATerm conversion handle the name first and the policies
 * second.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem;

/**
 * Constructor MeasureData of the sort MetaDataItem. Instances are built only through make.
 */
public final class MeasureData extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem implements tom.library.sl.Visitable {

  private MeasureData() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData();

  private String _name;
  /**
   * Child 0 for visitors; the name is not counted as a child.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _policies;

  /**
   * Both arguments must be non-null, because init hashes each of them.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData make(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _policies) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData();
    newProto.init(_name, _policies);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData) factory.build(newProto);
  }

  private void init(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _policies) {
    this._name = _name;
    this._policies = _policies;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "MeasureData";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Symbol name, then name by String.compareTo, then the policy lists recursively with
   * compareToLPO. Throws when both fields compare as 0.
   */
  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData) ao;
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _policiesCmp = this._policies.compareToLPO(tco._policies);
    if(_policiesCmp != 0) {
      return _policiesCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Ordering starts from the cached hash. The name and the policies, via compareTo, are only
   * consulted on a hash and symbol-name tie.
   */
  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData) ao;
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _policiesCmp = this._policies.compareTo(tco._policies);
    if(_policiesCmp != 0) {
      return _policiesCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Mixed test: the name must be equal by content, the policy list must be the same object.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof MeasureData) {
      MeasureData tempclose = (MeasureData) peer;
      return true && this._name.equals(tempclose._name) && this._policies == tempclose._policies;
    }
    return false;
  }

  public boolean isMeasureData() {
    return true;
  }

  public String getname() {
    return _name;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem setname(String set_arg) {
    return make(set_arg, _policies);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList getpolicies() {
    return _policies;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem setpolicies(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList set_arg) {
    return make(_name, set_arg);
  }

  /**
   * The name goes out as a quoted arity-0 symbol and the policies as their own ATerm, in that
   * argument order.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _policies.toATerm() });
  }

  /**
   * Argument 0 must be an application holding the name and argument 1 is decoded as a policy list.
   * Other terms yield null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(((aterm.ATermAppl) appl.getArgument(0)).getName(), com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * Reports 1 although getArity reports 2, because the name string is not a child.
   */
  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _policies;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Only index 0, the policy list, can be replaced, and the name is kept; a value of another sort
   * throws ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make(_name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly one element, the new policy list; the name carries over unchanged.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make(_name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _policies };
  }

  /**
   * Adds the name hash unshifted and the policy hash shifted left 8 bits into a; a policy hash of
   * 2 contributes 512. Three-way mixing then yields c, with int overflow wrapping.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x0bfc9a41;
    c = getArity();
    a += (_name.hashCode() << 0);
    a += (_policies.hashCode() << 8);

    a -= b;
    a -= c;
    a ^= (c >> 13);
    b -= c;
    b -= a;
    b ^= (a << 8);
    c -= a;
    c -= b;
    c ^= (b >> 13);
    a -= b;
    a -= c;
    a ^= (c >> 12);
    b -= c;
    b -= a;
    b ^= (a << 16);
    c -= a;
    c -= b;
    c ^= (b >> 5);
    a -= b;
    a -= c;
    a ^= (c >> 3);
    b -= c;
    b -= a;
    b ^= (a << 10);
    c -= a;
    c -= b;
    c ^= (b >> 15);

    return c;
  }

}
