/*
 * A set-expression node that selects a hierarchy's members by distance, holding a Hierarchy, an
 * int distance and a DescendantsFlag. make sets all three fields and the cached hash through init,
 * then lets the shared factory decide which instance to return; each setter builds a new node
 * through make. Strategy traversal sees only the hierarchy and the flag as children (indices 0 and
 * 1), because the int is not Visitable. Despite this, the distance still takes part in hashing,
 * equivalence, both orderings and the ATerm form, where it is written as an ATermInt.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

/**
 * Constructor HierarchyMembersByDistance of the sort SetExpression. Instances are built only through make.
 */
public final class HierarchyMembersByDistance extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements tom.library.sl.Visitable {

  private HierarchyMembersByDistance() {}
  /**
   * Computed once in init from all three fields. The static proto never runs init, so it keeps 0.
   */
  private int hashCode;
  /**
   * Exists only so fromTerm can call symbolName. Its fields are null.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  private int _distance;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, int _distance, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance();
    // The hash must already be set when factory.build receives the candidate, so init comes first.
    // Use the returned object, not newProto.
    newProto.init(_hierarchy, _distance, _flag);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, int _distance, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag) {
    this._hierarchy = _hierarchy;
    this._distance = _distance;
    this._flag = _flag;
    // Follows the three assignments because hashFunction reads them. A null hierarchy or flag
    // throws NullPointerException here.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "HierarchyMembersByDistance";
  }

  private int getArity() {
    return 3;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance) ao;
    // Compares field by field in declaration order: hierarchy, then distance, then flag. For
    // example, equal hierarchies with distances 1 and 3 give -1 without looking at the flag.
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _distanceCmp = Integer.compare(this._distance, tco._distance);
    if(_distanceCmp != 0) {
      return _distanceCmp;
    }
    int _flagCmp = this._flag.compareToLPO(tco._flag);
    if(_flagCmp != 0) {
      return _flagCmp;
    }
    // Only two distinct objects whose three fields all compare equal get here.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Compares the cached hashes first, so this order is not the field order used by compareToLPO.
    // Children are also compared with compareTo here, not compareToLPO.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance) ao;
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _distanceCmp = Integer.compare(this._distance, tco._distance);
    if(_distanceCmp != 0) {
      return _distanceCmp;
    }
    int _flagCmp = this._flag.compareTo(tco._flag);
    if(_flagCmp != 0) {
      return _flagCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof HierarchyMembersByDistance) {
      HierarchyMembersByDistance tempclose = (HierarchyMembersByDistance) peer;
      // The hierarchy and flag are compared by reference, so they count as equal only when they
      // are the very same objects. The distance is compared by value.
      return true && this._hierarchy == tempclose._hierarchy && this._distance == tempclose._distance && this._flag == tempclose._flag;
    }
    return false;
  }

  public boolean isHierarchyMembersByDistance() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(set_arg, _distance, _flag);
  }

  public int getdistance() {
    return _distance;
  }

  /**
   * Returns a new node, leaving this one and its hash unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setdistance(int set_arg) {
    return make(_hierarchy, set_arg, _flag);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag getflag() {
    return _flag;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setflag(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag set_arg) {
    return make(_hierarchy, _distance, set_arg);
  }

  public aterm.ATerm toATerm() {
    // The distance is written as an ATermInt argument between the two child terms, keeping the
    // same order as make's parameters.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _hierarchy.toATerm(), atermFactory.makeInt(_distance), _flag.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Argument 1 must be an ATermInt, or the cast throws. Arguments 0 and 2 are decoded by the
        // Hierarchy and DescendantsFlag fromTerm methods.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)), ((aterm.ATermInt) appl.getArgument(1)).getInt(), com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag.fromTerm(appl.getArgument(2)));
      }
    }
    // A non-application term or a different name yields null.
    return null;
  }

  public int getChildCount() {
    // The arity is 3, but only 2 children are reported because the int distance has no Visitable
    // form.
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      // Child index 1 is the flag, not the distance, so indices here do not match positions in
      // make or in toATerm.
      case 1: return _flag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      // The cast throws ClassCastException when v is not a Hierarchy. The distance and flag are
      // carried over unchanged.
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v, _distance, _flag);
      case 1: return make(_hierarchy, _distance, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Expects exactly two children, the hierarchy and then the flag. The distance is kept from
    // this node and cannot be set this way.
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0], _distance, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _hierarchy, _flag };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x0b0bc706;
    // c starts at 3. The fields are added to a at shifts of 0, 8 and 16 bits; for example, a
    // distance of 2 adds 512 to a before the mix. Any overflow wraps.
    c = getArity();
    a += (_hierarchy.hashCode() << 0);
    a += (_distance << 8);
    a += (_flag.hashCode() << 16);

    // Three rounds of subtract and xor-shift steps mix a, b and c. The per-class value of b means
    // equal field hashes still start from a different state than in other constructors.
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

    // c alone becomes the cached hash.
    return c;
  }

}
