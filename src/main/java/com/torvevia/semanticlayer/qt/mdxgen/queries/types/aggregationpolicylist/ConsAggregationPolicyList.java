/*
 * Forms one link of an immutable aggregation-policy list: a head policy and a tail list, which is
 * either another link or the empty list. make stores both, computes the hash from them and passes
 * the node to factory.build; equivalent compares head and tail by reference. Setters and
 * setChildAt return new links through make rather than modifying this one. Comparison walks head
 * then tail recursively, and toATerm and fromTerm encode the pair as a two-argument ATerm
 * application.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist;

/**
 * Constructor ConsAggregationPolicyList of the sort AggregationPolicyList. Instances are built only through make.
 */
public final class ConsAggregationPolicyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.AggregationPolicyList implements tom.library.sl.Visitable {

  private ConsAggregationPolicyList() {}
  private int hashCode;
  /**
   * Static instance used only to read the symbol name in fromTerm; its head and tail stay null.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy _HeadAggregationPolicyList;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _TailAggregationPolicyList;

  /**
   * Neither argument may be null, since hashFunction calls hashCode on both; e.g. a one-element
   * list is make(policy, EmptyAggregationPolicyList.make()).
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy _HeadAggregationPolicyList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _TailAggregationPolicyList) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList();
    newProto.init(_HeadAggregationPolicyList, _TailAggregationPolicyList);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy _HeadAggregationPolicyList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _TailAggregationPolicyList) {
    this._HeadAggregationPolicyList = _HeadAggregationPolicyList;
    this._TailAggregationPolicyList = _TailAggregationPolicyList;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsAggregationPolicyList";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Sorts lexicographically: symbol names first, then heads, then tails, so for two lists with the
   * same first policy the order is decided by their remaining elements, recursing down the tails.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList) ao;
    int _HeadAggregationPolicyListCmp = this._HeadAggregationPolicyList.compareToLPO(tco._HeadAggregationPolicyList);
    if(_HeadAggregationPolicyListCmp != 0) {
      return _HeadAggregationPolicyListCmp;
    }
    int _TailAggregationPolicyListCmp = this._TailAggregationPolicyList.compareToLPO(tco._TailAggregationPolicyList);
    if(_TailAggregationPolicyListCmp != 0) {
      return _TailAggregationPolicyListCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // The hash test comes first, so list order follows hash values rather than element order; only
    // on equal hashes does it fall back to names, head and tail.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList) ao;
    int _HeadAggregationPolicyListCmp = this._HeadAggregationPolicyList.compareTo(tco._HeadAggregationPolicyList);
    if(_HeadAggregationPolicyListCmp != 0) {
      return _HeadAggregationPolicyListCmp;
    }
    int _TailAggregationPolicyListCmp = this._TailAggregationPolicyList.compareTo(tco._TailAggregationPolicyList);
    if(_TailAggregationPolicyListCmp != 0) {
      return _TailAggregationPolicyListCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsAggregationPolicyList) {
      ConsAggregationPolicyList tempclose = (ConsAggregationPolicyList) peer;
      // Reference comparison of head and tail means a whole list is equivalent only when both
      // parts are the very same objects.
      return true && this._HeadAggregationPolicyList == tempclose._HeadAggregationPolicyList && this._TailAggregationPolicyList == tempclose._TailAggregationPolicyList;
    }
    return false;
  }

  public boolean isConsAggregationPolicyList() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy getHeadAggregationPolicyList() {
    return _HeadAggregationPolicyList;
  }

  /**
   * Builds a new link sharing this tail; this link, and any list that contains it, keeps its old
   * head.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList setHeadAggregationPolicyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy set_arg) {
    return make(set_arg, _TailAggregationPolicyList);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList getTailAggregationPolicyList() {
    return _TailAggregationPolicyList;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList setTailAggregationPolicyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList set_arg) {
    return make(_HeadAggregationPolicyList, set_arg);
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _HeadAggregationPolicyList.toATerm(), _TailAggregationPolicyList.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.AggregationPolicyList fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // The head decodes through AggregationPolicy.fromTerm and the tail through the list sort's
        // fromTerm, so a nested tail term is decoded recursively.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadAggregationPolicyList;
      case 1: return _TailAggregationPolicyList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy) v, _TailAggregationPolicyList);
      // Child 0 is the head and child 1 the tail; each case keeps the other field and casts v,
      // throwing ClassCastException on a mismatched type.
      case 1: return make(_HeadAggregationPolicyList, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Requires exactly two children in head, tail order; any other length throws
    // IndexOutOfBoundsException.
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _HeadAggregationPolicyList, _TailAggregationPolicyList };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x5d8d90e7;
    c = getArity();
    // The tail hash is shifted left by 8 before adding, so head and tail are not interchangeable,
    // e.g. hashes 1 and 2 add 1 + 512 = 513, while swapped they give 2 + 256 = 258.
    a += (_HeadAggregationPolicyList.hashCode() << 0);
    a += (_TailAggregationPolicyList.hashCode() << 8);

    // The fixed rounds of subtractions and xor-shifts spread these sums over the bits of c,
    // wrapping on overflow; >> keeps the sign bit.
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
