/*
 * Builds one cell of an immutable linked list of SecurityFilter values. The head holds a filter,
 * and the tail holds the rest of the list as another SecurityFilters. make stores head and tail,
 * hashes them in init and returns the result of factory.build. Setters and setChildAt build a new
 * cell the same way instead of changing this one. Comparison and ATerm encoding recurse through
 * the tail, so their cost grows with the list's length. Hashing reads only the tail's cached hash.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters;

/**
 * Constructor ConsSecurityFilters of the sort SecurityFilters. Instances are built only through make.
 */
public final class ConsSecurityFilters extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.SecurityFilters implements tom.library.sl.Visitable {

  private ConsSecurityFilters() {}
  /**
   * Set once in init. It reflects the whole list, because the tail's own cached hash feeds into
   * it.
   */
  private int hashCode;
  /**
   * Only supplies the symbol name to fromTerm. It has no head or tail and never goes through init.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters();

  /**
   * Child 0: the first filter of the list starting at this cell.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter _HeadSecurityFilters;
  /**
   * Child 1: the remaining list, shared by reference with any other cell that points to it.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _TailSecurityFilters;

  /**
   * Head and tail are stored as given, and the tail object is reused rather than copied. A null
   * argument makes init throw NullPointerException in hashFunction.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter _HeadSecurityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _TailSecurityFilters) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters();
    newProto.init(_HeadSecurityFilters, _TailSecurityFilters);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter _HeadSecurityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _TailSecurityFilters) {
    this._HeadSecurityFilters = _HeadSecurityFilters;
    this._TailSecurityFilters = _TailSecurityFilters;
    // Must follow both assignments, since hashFunction reads the head's and tail's hashes.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsSecurityFilters";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by symbol name, then head, then tail. The tail step calls compareToLPO on the rest of
   * the list, so two lists are compared element by element from the front. Equal heads and tails
   * on distinct objects reach the throw.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters) ao;
    int _HeadSecurityFiltersCmp = this._HeadSecurityFilters.compareToLPO(tco._HeadSecurityFilters);
    if(_HeadSecurityFiltersCmp != 0) {
      return _HeadSecurityFiltersCmp;
    }
    int _TailSecurityFiltersCmp = this._TailSecurityFilters.compareToLPO(tco._TailSecurityFilters);
    if(_TailSecurityFiltersCmp != 0) {
      return _TailSecurityFiltersCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Hash order comes first, so the result need not follow element order. Lists whose cached hashes
   * are 5 and 9 give -1 whatever their heads hold. Only on equal hashes are name, head and then
   * tail compared.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters) ao;
    int _HeadSecurityFiltersCmp = this._HeadSecurityFilters.compareTo(tco._HeadSecurityFilters);
    if(_HeadSecurityFiltersCmp != 0) {
      return _HeadSecurityFiltersCmp;
    }
    int _TailSecurityFiltersCmp = this._TailSecurityFilters.compareTo(tco._TailSecurityFilters);
    if(_TailSecurityFiltersCmp != 0) {
      return _TailSecurityFiltersCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Head and tail are compared with ==, so two cells are equivalent only when they point to the
   * very same head filter and the very same tail object. The check does not walk the list.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsSecurityFilters) {
      ConsSecurityFilters tempclose = (ConsSecurityFilters) peer;
      return true && this._HeadSecurityFilters == tempclose._HeadSecurityFilters && this._TailSecurityFilters == tempclose._TailSecurityFilters;
    }
    return false;
  }

  public boolean isConsSecurityFilters() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter getHeadSecurityFilters() {
    return _HeadSecurityFilters;
  }

  /**
   * Returns a new cell through make that keeps the same tail object. The old cell and the cells
   * after it are left untouched.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters setHeadSecurityFilters(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter set_arg) {
    return make(set_arg, _TailSecurityFilters);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters getTailSecurityFilters() {
    return _TailSecurityFilters;
  }

  /**
   * Returns a new cell through make that keeps the same head object and points to set_arg as the
   * rest of the list.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters setTailSecurityFilters(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters set_arg) {
    return make(_HeadSecurityFilters, set_arg);
  }

  /**
   * Encodes the list as nested ConsSecurityFilters applications, each with the head term first and
   * the tail term second, recursing through the tail.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _HeadSecurityFilters.toATerm(), _TailSecurityFilters.toATerm() });
  }

  /**
   * Decodes argument 0 through SecurityFilter.fromTerm and argument 1 through
   * SecurityFilters.fromTerm, which reads the rest of the list. A non-application, or an
   * application with another name, yields null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.SecurityFilters fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  /**
   * Index 0 is the head and 1 the tail. The tail counts as a single child, so a visitor reaches
   * later elements only by descending into it.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadSecurityFilters;
      case 1: return _TailSecurityFilters;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Rebuilds the cell through make with the head (0) or tail (1) replaced. v must be of the
   * matching type, or the cast throws ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter) v, _TailSecurityFilters);
      case 1: return make(_HeadSecurityFilters, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly two entries, head then tail, as getChildren returns them; any other length
   * throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _HeadSecurityFilters, _TailSecurityFilters };
  }

  /**
   * Head and tail hashes are added into a, the tail's shifted left by 8, before the mix. Head hash
   * 3 and tail hash 1 add 3 + 256 = 259, while head 1 and tail 3 add 1 + 768 = 769, so the order
   * of elements usually changes the hash.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x30a92a4b;
    c = getArity();
    a += (_HeadSecurityFilters.hashCode() << 0);
    a += (_TailSecurityFilters.hashCode() << 8);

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
