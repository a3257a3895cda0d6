/*
 * Represents a member selection made of a Hierarchy, a SetExpression and a MemberSelectionPolicy,
 * all three exposed as visitable children in that order. The node is immutable: make fills a fresh
 * object through init, which caches a hash over the three parts, and returns the result of the
 * inherited factory's build. Each setter and child-replacing method rebuilds through make with one
 * part swapped and the other two kept. Ordering, equivalence, ATerm conversion and child access
 * all follow the same fixed order: hierarchy, selection, policy.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection;

/**
 * Constructor MemberSelectionSet of the sort MemberSelection. Instances are built only through make.
 */
public final class MemberSelectionSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection implements tom.library.sl.Visitable {

  private MemberSelectionSet() {}
  /**
   * Computed in init after all three fields are set, because hashFunction reads each of them.
   */
  private int hashCode;
  /**
   * Its three fields stay null and its hash is never computed; fromTerm reads only its symbol
   * name.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy;

  /**
   * The arguments are stored as given; a null for any of them makes init throw
   * NullPointerException when hashing.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet();
    newProto.init(_hierarchy, _selection, _policy);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy) {
    this._hierarchy = _hierarchy;
    this._selection = _selection;
    this._policy = _policy;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "MemberSelectionSet";
  }

  private int getArity() {
    return 3;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares symbol names, then hierarchy, selection and policy in turn with compareToLPO. The
   * first non-zero result wins, so the policy is reached only when the first two compare equal.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet) ao;
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _selectionCmp = this._selection.compareToLPO(tco._selection);
    if(_selectionCmp != 0) {
      return _selectionCmp;
    }
    int _policyCmp = this._policy.compareToLPO(tco._policy);
    if(_policyCmp != 0) {
      return _policyCmp;
    }
    // Reached only for a different object whose symbol and three children all compare as equal.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // The cached hash orders first. Two selections with hashes -5 and 4 return -1 without
    // comparing any child; on a tie the same child sequence as compareToLPO follows, using
    // compareTo.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet) ao;
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _selectionCmp = this._selection.compareTo(tco._selection);
    if(_selectionCmp != 0) {
      return _selectionCmp;
    }
    int _policyCmp = this._policy.compareTo(tco._policy);
    if(_policyCmp != 0) {
      return _policyCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof MemberSelectionSet) {
      MemberSelectionSet tempclose = (MemberSelectionSet) peer;
      // All three children are compared by reference, so equivalence needs the very same three
      // objects.
      return true && this._hierarchy == tempclose._hierarchy && this._selection == tempclose._selection && this._policy == tempclose._policy;
    }
    return false;
  }

  public boolean isMemberSelectionSet() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    // Each set method calls make with one argument replaced and the other two taken from this
    // node, which stays unchanged.
    return make(set_arg, _selection, _policy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getselection() {
    return _selection;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setselection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression set_arg) {
    return make(_hierarchy, set_arg, _policy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy getpolicy() {
    return _policy;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setpolicy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy set_arg) {
    return make(_hierarchy, _selection, set_arg);
  }

  public aterm.ATerm toATerm() {
    // Encodes the node as an arity-3 application whose arguments are the three children's ATerms
    // in constructor order.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _hierarchy.toATerm(), _selection.toATerm(), _policy.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Decodes arguments 0, 1 and 2 with the matching sort's fromTerm. Terms that are not a
        // "MemberSelectionSet" application yield null.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(1)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() {
    // All three fields are Visitable, so the child count equals the arity.
    return 3;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      // Indices map 0 to hierarchy, 1 to selection and 2 to policy; the same order is used by
      // setChildAt, setChildren and getChildren.
      case 0: return _hierarchy;
      case 1: return _selection;
      case 2: return _policy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      // Each case casts the replacement to the sort expected at that position; a wrong sort throws
      // ClassCastException.
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v, _selection, _policy);
      case 1: return make(_hierarchy, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) v, _policy);
      case 2: return make(_hierarchy, _selection, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Exactly three elements are required, in hierarchy, selection, policy order.
    if(childs.length == 3) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) childs[1], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _hierarchy, _selection, _policy };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x31afe295;
    c = getArity();
    // Each child's hash is shifted by a different amount (0, 8 and 16) before being added into a.
    // Swapping two children therefore normally changes the sum, and high bits shifted out are
    // dropped.
    a += (_hierarchy.hashCode() << 0);
    a += (_selection.hashCode() << 8);
    a += (_policy.hashCode() << 16);

    // The mixing rounds run with wrapping int arithmetic over a, b and c, and c becomes the hash.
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
