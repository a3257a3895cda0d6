/*
 * Models one immutable MemberSelection node that carries a name string, a Hierarchy and a
 * MemberSelectionPolicy, and connects it to tom.library.sl strategy traversal and to ATerm
 * serialization. Every instance comes from make, which fills the fields through init, computes the
 * hash once and passes the candidate to factory.build. The setters, setChildAt and setChildren all
 * go back through make instead of mutating this object. The name is kept outside the visitable
 * children, so traversals see only the hierarchy and the policy, while toATerm and fromTerm
 * round-trip all three fields in the order name, hierarchy, policy.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection;

/**
 * Constructor ServerNamedSet of the sort MemberSelection. Instances are built only through make.
 */
public final class ServerNamedSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection implements tom.library.sl.Visitable {

  /**
   * Private so that code outside the class cannot get an instance without going through make and
   * its cached hash.
   */
  private ServerNamedSet() {}
  /**
   * Set once by init from hashFunction and returned by hashCode; it stays fixed because no field
   * is reassigned after init.
   */
  private int hashCode;
  /**
   * Used only by fromTerm, to read the symbol name without building a real node.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet();

  private String _name;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy;

  /**
   * The object returned by factory.build, not newProto itself, is the one callers receive;
   * equivalent compares children by reference, so code should keep the returned instance.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet make(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet();
    newProto.init(_name, _hierarchy, _policy);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet) factory.build(newProto);
  }

  private void init(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy) {
    this._name = _name;
    this._hierarchy = _hierarchy;
    this._policy = _policy;
    // Must stay after the three assignments: hashFunction reads every field, and a null _name
    // would make _name.hashCode() throw a NullPointerException.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ServerNamedSet";
  }

  /**
   * Three counts the name as well; it sets the ATerm function arity and seeds c in hashFunction,
   * while getChildCount reports 2.
   */
  private int getArity() {
    return 3;
  }

  /**
   * Fields are never changed after init, so returning the same reference serves as the copy.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Structural order with no hash shortcut: symbol name first, then name by String order, then
   * hierarchy and policy through their own compareToLPO.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet) ao;
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _policyCmp = this._policy.compareToLPO(tco._policy);
    if(_policyCmp != 0) {
      return _policyCmp;
    }
    // Reached only when every field ties on two distinct references; a RuntimeException is thrown
    // instead of returning 0.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by cached hash first, e.g. hashes 5 and 9 give -1 at once; fields are compared only
   * when the hashes are equal.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet) ao;
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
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

  /**
   * The name is compared by value with equals, the hierarchy and policy by reference, so
   * separately built but equal children do not count as equivalent.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ServerNamedSet) {
      ServerNamedSet tempclose = (ServerNamedSet) peer;
      return true && this._name.equals(tempclose._name) && this._hierarchy == tempclose._hierarchy && this._policy == tempclose._policy;
    }
    return false;
  }

  public boolean isServerNamedSet() {
    return true;
  }

  public String getname() {
    return _name;
  }

  /**
   * Returns a new node through make; this node keeps its old name.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setname(String set_arg) {
    return make(set_arg, _hierarchy, _policy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(_name, set_arg, _policy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy getpolicy() {
    return _policy;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setpolicy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy set_arg) {
    return make(_name, _hierarchy, set_arg);
  }

  /**
   * Writes ServerNamedSet(name, hierarchy, policy); the name becomes a quoted application with no
   * arguments, which fromTerm reads back with getName.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _hierarchy.toATerm(), _policy.toATerm() });
  }

  /**
   * Inverse of toATerm; returns null when trm is not an application or its head symbol is not
   * ServerNamedSet.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Argument 0 must itself be an ATermAppl, or the cast throws ClassCastException.
        return make(((aterm.ATermAppl) appl.getArgument(0)).getName(), com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(1)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * Two, not three: the name string is not Visitable, so only the hierarchy (index 0) and the
   * policy (index 1) are exposed.
   */
  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      case 1: return _policy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Rebuilds through make with the one replaced child and the same name; any index other than 0 or
   * 1 throws.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make(_name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v, _policy);
      case 1: return make(_name, _hierarchy, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Expects exactly [hierarchy, policy]; any other length throws IndexOutOfBoundsException, and an
   * element of the wrong type fails its cast.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make(_name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    // A fresh array on each call, so writing into it leaves this node unchanged.
    return new tom.library.sl.Visitable[] { _hierarchy, _policy };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x53d6a403;
    c = getArity();
    // Each field's hash is shifted 8 bits further than the one before it before being added into
    // a, so the same value in different fields lands at different bit positions.
    a += (_name.hashCode() << 0);
    a += (_hierarchy.hashCode() << 8);
    a += (_policy.hashCode() << 16);

    // A fixed run of subtract, xor and shift steps mixes a, b and c; changing any step changes
    // every cached hash and with it the order compareTo produces.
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
