/*
 * Models an immutable security filter node that pairs a Hierarchy with a SetExpression. make
 * stores both children, computes the hash from them in init and returns whatever factory.build
 * gives back. Every setter and setChildAt calls make again, so a change always yields a new node
 * and leaves this one as it was. Ordering, equivalence, visitor child access and ATerm conversion
 * all take the children in the same order: hierarchy first, then selection.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter;

/**
 * Constructor SecurityFilter of the sort SecurityFilter. Instances are built only through make.
 */
public final class SecurityFilter extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter implements tom.library.sl.Visitable {

  private SecurityFilter() {}
  /**
   * Computed once in init from both children's cached hashes, so it never changes after make.
   */
  private int hashCode;
  /**
   * Used only to read the symbol name in fromTerm. It has no children and never passes through
   * init.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter();

  /**
   * Child 0 in getChildren, getChildAt and the ATerm form.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  /**
   * Child 1 in getChildren, getChildAt and the ATerm form.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection;

  /**
   * Arguments are stored as given. A null child makes init fail with a NullPointerException when
   * hashFunction reads its hashCode.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter();
    newProto.init(_hierarchy, _selection);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection) {
    this._hierarchy = _hierarchy;
    this._selection = _selection;
    // Must follow the two assignments above, because hashFunction reads both children.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "SecurityFilter";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Lexicographic order: symbol name, then hierarchy, then selection, with each child compared by
   * its own compareToLPO. If both children compare equal but the objects differ, the throw below
   * is reached.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter) ao;
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _selectionCmp = this._selection.compareToLPO(tco._selection);
    if(_selectionCmp != 0) {
      return _selectionCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Cached hashes decide first, so this order generally differs from compareToLPO. A filter with
   * hash 5 sorts before one with hash 9 whatever its children are. Only equal hashes lead on to
   * the name, then hierarchy, then selection.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter) ao;
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _selectionCmp = this._selection.compareTo(tco._selection);
    if(_selectionCmp != 0) {
      return _selectionCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Children are compared with ==, not equals, so two filters are equivalent only when they hold
   * the very same Hierarchy and SetExpression objects.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof SecurityFilter) {
      SecurityFilter tempclose = (SecurityFilter) peer;
      return true && this._hierarchy == tempclose._hierarchy && this._selection == tempclose._selection;
    }
    return false;
  }

  public boolean isSecurityFilter() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  /**
   * Builds a new filter through make that keeps the current selection object; this instance is not
   * modified.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(set_arg, _selection);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getselection() {
    return _selection;
  }

  /**
   * Builds a new filter through make that keeps the current hierarchy object; this instance is not
   * modified.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter setselection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression set_arg) {
    return make(_hierarchy, set_arg);
  }

  public aterm.ATerm toATerm() {
    // Encodes both children recursively into a two-argument application, matching the argument
    // positions fromTerm reads.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _hierarchy.toATerm(), _selection.toATerm() });
  }

  /**
   * Matches on the name only, then decodes argument 0 as a Hierarchy and argument 1 as a
   * SetExpression through their sorts' fromTerm. A term that is not an application, or has another
   * name, yields null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      case 1: return _selection;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces the hierarchy and index 1 the selection, each through make. v must be of the
   * matching type, or the cast throws ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v, _selection);
      case 1: return make(_hierarchy, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two children, in the order getChildren returns them; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _hierarchy, _selection };
  }

  /**
   * Child hashes are added into a before the mix, with the selection's shifted left by 8.
   * Hierarchy hash 2 and selection hash 1 add 2 + 256 = 258, while 1 and 2 add 1 + 512 = 513, so
   * swapping the child hashes usually changes the result.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x44866546;
    c = getArity();
    a += (_hierarchy.hashCode() << 0);
    a += (_selection.hashCode() << 8);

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
