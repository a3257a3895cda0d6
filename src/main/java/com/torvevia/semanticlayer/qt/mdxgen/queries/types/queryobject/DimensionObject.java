/*
 * Represents an immutable query node holding a Hierarchy, a Level and a DimensionProperty, created
 * only by make, which fills a fresh candidate through init, caches its hash and returns whatever
 * factory.build yields. Every setter and setChild variant goes back through make, so an edit
 * yields a new node and leaves the receiver as it was. The node converts to and from an ATerm
 * application with three arguments named by symbolName, and exposes its three fields as Visitable
 * children for traversal. It offers two orderings: compareTo sorts by cached hash first, and
 * compareToLPO sorts by symbol name and then by children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject;

/**
 * Constructor DimensionObject of the sort QueryObject. Instances are built only through make.
 */
public final class DimensionObject extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject implements tom.library.sl.Visitable {

  /**
   * Private, so nodes come from make; an instance built here has null fields and no hash until
   * init runs.
   */
  private DimensionObject() {}
  /**
   * Computed once in init from the three children and never recomputed, which holds only because
   * no method changes the fields after init.
   */
  private int hashCode;
  /**
   * Uninitialised instance that fromTerm uses only to read symbolName; its fields stay null, so it
   * cannot be hashed, compared or traversed.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty _property;

  /**
   * A null argument makes init throw NullPointerException, because hashFunction calls hashCode on
   * each child.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty _property) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject();
    newProto.init(_hierarchy, _level, _property);
    // Callers keep the value factory.build returns, not newProto; the cast relies on that value
    // being a DimensionObject.
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty _property) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._property = _property;
    // Must come after the three assignments, since hashFunction reads every field.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "DimensionObject";
  }

  private int getArity() {
    return 3;
  }

  /**
   * Returns the receiver itself, because a node's fields never change after init.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by symbol name first, so nodes of different constructors compare by their name strings.
   * Then it compares hierarchy, level and property in that order, each recursively with
   * compareToLPO. A non-queriesAbstractType argument throws ClassCastException at the cast.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject) ao;
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _levelCmp = this._level.compareToLPO(tco._level);
    if(_levelCmp != 0) {
      return _levelCmp;
    }
    int _propertyCmp = this._property.compareToLPO(tco._property);
    if(_propertyCmp != 0) {
      return _propertyCmp;
    }
    // Reached only when all three children compare equal while the two nodes are distinct objects.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Unlike compareToLPO, the cached hashes decide first, so the order is fast but unrelated to
   * structure. For example, hashes -5 and 3 return -1 without reading any child; equal hashes fall
   * through to the symbol name and then to the children's compareTo.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject) ao;
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _levelCmp = this._level.compareTo(tco._level);
    if(_levelCmp != 0) {
      return _levelCmp;
    }
    int _propertyCmp = this._property.compareTo(tco._property);
    if(_propertyCmp != 0) {
      return _propertyCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof DimensionObject) {
      DimensionObject tempclose = (DimensionObject) peer;
      // Children are compared with ==, so two nodes are equivalent only when each child is the
      // very same instance; structurally equal children built separately do not match.
      return true && this._hierarchy == tempclose._hierarchy && this._level == tempclose._level && this._property == tempclose._property;
    }
    return false;
  }

  public boolean isDimensionObject() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  /**
   * Returns a new node from make with only the hierarchy replaced; the receiver is unchanged, so
   * callers must use the returned value.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(set_arg, _level, _property);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level getlevel() {
    return _level;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setlevel(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level set_arg) {
    return make(_hierarchy, set_arg, _property);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty getproperty() {
    return _property;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setproperty(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty set_arg) {
    return make(_hierarchy, _level, set_arg);
  }

  public aterm.ATerm toATerm() {
    // Nests each child's own ATerm as an argument, so the encoding recurses down the whole tree.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _hierarchy.toATerm(), _level.toATerm(), _property.toATerm() });
  }

  /**
   * Returns null when trm is not an application or its name differs from symbolName, so a caller
   * can try other constructors. Arguments 0, 1 and 2 are decoded as hierarchy, level and property
   * by each type's own fromTerm.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level.fromTerm(appl.getArgument(1)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * All three fields are Visitable, so the child count equals the arity.
   */
  public int getChildCount() {
    return 3;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    // Index order matches make's parameter order; any other index throws
    // IndexOutOfBoundsException.
    switch(index) {
      case 0: return _hierarchy;
      case 1: return _level;
      case 2: return _property;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The cast to the field's type throws ClassCastException if v is of another kind; the result is
   * a new node, not the receiver.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v, _level, _property);
      case 1: return make(_hierarchy, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level) v, _property);
      case 2: return make(_hierarchy, _level, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Requires exactly three children in make's order; any other length throws
    // IndexOutOfBoundsException.
    if(childs.length == 3) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level) childs[1], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty) childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    // Builds a new array on each call, so writes to it do not reach the node.
    return new tom.library.sl.Visitable[] { _hierarchy, _level, _property };
  }

  /**
   * Seeds a and b with fixed constants and c with the arity, then adds the child hashes into a at
   * shifts 0, 8 and 16 so that position matters. For example, child hashes 1, 1 and 1 add 1 + 256
   * + 65536 = 65793 to a, while 2, 1 and 1 add 65794. Three rounds of subtract and xor-shift steps
   * then spread those bits into c, which is returned.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    // MeasureObject, ConsQueryObjects and EmptyQueryObjects use other b seeds, so nodes of
    // different kinds with equal child hashes still tend to hash apart.
    b = 0x60653162;
    c = getArity();
    a += (_hierarchy.hashCode() << 0);
    a += (_level.hashCode() << 8);
    a += (_property.hashCode() << 16);

    // Each step subtracts two words from the third and xors in a shifted copy; >> is an arithmetic
    // shift, so a negative value carries its sign bits down.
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

    // Only c is returned; a and b serve as mixing state.
    return c;
  }

}
