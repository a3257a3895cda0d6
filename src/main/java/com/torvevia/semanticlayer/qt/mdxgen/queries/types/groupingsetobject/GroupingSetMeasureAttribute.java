/*
 * Represents a grouping-set entry made from a Hierarchy, a name string and a CellProperty, as an
 * immutable term. make runs init, which stores the three fields and caches a hash, and then passes
 * the object to factory.build. The three fields are ordered, hashed and encoded in declaration
 * order. Visitors, however, see only two children, the hierarchy at index 0 and the cell property
 * at index 1, with the name carried along unchanged. The setters rebuild through make and keep the
 * fields they do not replace.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject;

/**
 * Constructor GroupingSetMeasureAttribute of the sort GroupingSetObject. Instances are built only through make.
 */
public final class GroupingSetMeasureAttribute extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject implements tom.library.sl.Visitable {

  private GroupingSetMeasureAttribute() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  private String _name;
  /**
   * Held as a visitable term, so unlike the name it appears among the children.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty _cellProperty;

  /**
   * All three arguments must be non-null, because init's call to hashFunction dereferences each
   * one.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty _cellProperty) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute();
    newProto.init(_hierarchy, _name, _cellProperty);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty _cellProperty) {
    this._hierarchy = _hierarchy;
    this._name = _name;
    this._cellProperty = _cellProperty;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "GroupingSetMeasureAttribute";
  }

  private int getArity() {
    return 3;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares the symbol, then the hierarchy, then the name, then the cell property, and stops at
   * the first nonzero result. A full tie between different instances throws.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute) ao;
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    // Reached only when the hierarchy and the name both tie; it hands the comparison to the cell
    // property's own LPO order.
    int _cellPropertyCmp = this._cellProperty.compareToLPO(tco._cellProperty);
    if(_cellPropertyCmp != 0) {
      return _cellPropertyCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Different hashes settle the order at once, so the field cascade below runs only when two
    // hashes collide.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute) ao;
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _cellPropertyCmp = this._cellProperty.compareTo(tco._cellProperty);
    if(_cellPropertyCmp != 0) {
      return _cellPropertyCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof GroupingSetMeasureAttribute) {
      GroupingSetMeasureAttribute tempclose = (GroupingSetMeasureAttribute) peer;
      // The name is compared with equals, but the hierarchy and the cell property are compared by
      // reference.
      return true && this._hierarchy == tempclose._hierarchy && this._name.equals(tempclose._name) && this._cellProperty == tempclose._cellProperty;
    }
    return false;
  }

  public boolean isGroupingSetMeasureAttribute() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(set_arg, _name, _cellProperty);
  }

  public String getname() {
    return _name;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject setname(String set_arg) {
    return make(_hierarchy, set_arg, _cellProperty);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty getcellProperty() {
    return _cellProperty;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject setcellProperty(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty set_arg) {
    return make(_hierarchy, _name, set_arg);
  }

  /**
   * Places the ATerm arguments in the order hierarchy, quoted name, cell property, which is the
   * same positions fromTerm reads back.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _hierarchy.toATerm(), atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _cellProperty.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Decodes by position: argument 0 becomes the hierarchy, argument 1's name becomes the
        // string and argument 2 becomes the cell property. A non-matching term gives null.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)), ((aterm.ATermAppl) appl.getArgument(1)).getName(), com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * Returns 2, not the arity 3, because the name is not a visitable child.
   */
  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      // Child index 1 is the cell property, not the second ATerm argument, which is the name.
      case 1: return _cellProperty;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v, _name, _cellProperty);
      // Replaces only the cell property and keeps this instance's hierarchy and name.
      case 1: return make(_hierarchy, _name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly two children in the order hierarchy, cell property, and keeps the current name.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0], _name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _hierarchy, _cellProperty };
  }

  /**
   * The mixing rounds match the other constructors; this class differs in its b constant and in
   * how many field hashes it folds in.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x289e489f;
    c = getArity();
    a += (_hierarchy.hashCode() << 0);
    a += (_name.hashCode() << 8);
    // The cell property's hash is shifted 16 bits, so the three field hashes are added at offsets
    // of 0, 8 and 16 bits before mixing.
    a += (_cellProperty.hashCode() << 16);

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
