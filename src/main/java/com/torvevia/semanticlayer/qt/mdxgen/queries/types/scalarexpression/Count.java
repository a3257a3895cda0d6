/*
 * Holds a SetExpression and an EmptyFlag as an immutable ScalarExpression node. make fills a fresh
 * object, caches its hash in init and returns what the inherited factory's build returns. The
 * setset and setflag methods build replacement nodes through make rather than altering this one.
 * Strategies reach the set as child 0 and the flag as child 1, the same order used by make,
 * toATerm and fromTerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

/**
 * Constructor Count of the sort ScalarExpression. Instances are built only through make.
 */
public final class Count extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression implements tom.library.sl.Visitable {

  /**
   * Private, so only make and the methods that call it create instances.
   */
  private Count() {}
  private int hashCode;
  /**
   * Read only by fromTerm for its symbol name; it never runs init, so its fields are null.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag _flag;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set, com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag _flag) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count();
    // Initialising before build matters because hashCode() just returns the field that init sets.
    newProto.init(_set, _flag);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set, com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag _flag) {
    this._set = _set;
    this._flag = _flag;
    // Needs both fields set first; a null set or flag makes hashFunction throw
    // NullPointerException.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Count";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Structural order: symbol name, then set, then flag, each compared with compareToLPO.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count) ao;
    int _setCmp = this._set.compareToLPO(tco._set);
    if(_setCmp != 0) {
      return _setCmp;
    }
    int _flagCmp = this._flag.compareToLPO(tco._flag);
    if(_flagCmp != 0) {
      return _flagCmp;
    }
    // Thrown when set and flag both compare equal but the nodes are different objects.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Differing hashes settle the order immediately (a hash of -3 sorts before 7), so the children
    // are compared only on a hash tie.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count) ao;
    int _setCmp = this._set.compareTo(tco._set);
    if(_setCmp != 0) {
      return _setCmp;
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

  /**
   * Children are compared with ==, so equivalence needs the same set and flag objects, not merely
   * equal ones.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof Count) {
      Count tempclose = (Count) peer;
      return true && this._set == tempclose._set && this._flag == tempclose._flag;
    }
    return false;
  }

  public boolean isCount() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getset() {
    return _set;
  }

  /**
   * Returns a new Count holding set_arg and this node's flag, typed as ScalarExpression.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression setset(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression set_arg) {
    return make(set_arg, _flag);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag getflag() {
    return _flag;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression setflag(com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag set_arg) {
    return make(_set, set_arg);
  }

  /**
   * Encodes as "Count"(set, flag), with each child converting itself.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _set.toATerm(), _flag.toATerm() });
  }

  /**
   * Returns null for a non-application or a different name; otherwise it decodes argument 0 as a
   * SetExpression and argument 1 as an EmptyFlag, matching on the name only.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _set;
      case 1: return _flag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * A v that is not the child type expected at that index fails the cast.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) v, _flag);
      case 1: return make(_set, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Exactly two entries are required, set then flag; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _set, _flag };
  }

  /**
   * Adds the set hash to a as is and the flag hash shifted left 8 (a flag hash of 1 adds 256, with
   * overflow wrapping). It seeds b with this class's constant and c with arity 2, then mixes with
   * subtract and xor-shift rounds and returns c.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x06966c2f;
    c = getArity();
    a += (_set.hashCode() << 0);
    a += (_flag.hashCode() << 8);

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
