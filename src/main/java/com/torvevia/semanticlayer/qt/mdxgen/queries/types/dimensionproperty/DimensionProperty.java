/*
 * Represents a dimension property built from a binding string, a name string and a Hierarchy, as
 * an immutable term node. make stores the three values, computes the hash once from all of them
 * and returns what the shared-object factory builds. Only the hierarchy is a Visitable child, so
 * strategies see and replace just that field, while the two strings stay as they are. Each setter
 * rebuilds a full node through make, keeping the other two values. toATerm stores the strings as
 * quoted zero-arity applications next to the hierarchy's term, and fromTerm reads them back by
 * name.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

/**
 * Constructor DimensionProperty of the sort DimensionProperty. Instances are built only through make.
 */
public final class DimensionProperty extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements tom.library.sl.Visitable {

  /**
   * Used only by make and the static proto. proto's fields stay null and it is read only for its
   * symbol name.
   */
  private DimensionProperty() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty();

  /**
   * Part of the term and of the hash, but not a Visitable child.
   */
  private String _binding;
  private String _name;
  /**
   * The only field reachable through the Visitable child methods.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty make(String _binding, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty();
    // All three fields and the hash must be set before build, whose matching uses them. A null
    // binding, name or hierarchy throws a NullPointerException in hashFunction.
    newProto.init(_binding, _name, _hierarchy);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty) factory.build(newProto);
  }

  private void init(String _binding, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    this._binding = _binding;
    this._name = _name;
    this._hierarchy = _hierarchy;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "DimensionProperty";
  }

  private int getArity() {
    return 3;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares the symbol names first. On a match, it then compares the binding, the name and
   * finally the hierarchy in LPO order, stopping at the first difference.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty) ao;
    // Plain String order. For example, binding "a" against "b" returns a negative value, and the
    // name and hierarchy are never examined.
    int _bindingCmp = this._binding.compareTo(tco._binding);
    if(_bindingCmp != 0) {
      return _bindingCmp;
    }
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    // Reached only when distinct objects agree on the symbol, both strings and the hierarchy
    // comparison.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // The hash is checked before the fields, so this order differs from compareToLPO, and two
    // nodes may sort in opposite directions under the two methods.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty) ao;
    int _bindingCmp = this._binding.compareTo(tco._binding);
    if(_bindingCmp != 0) {
      return _bindingCmp;
    }
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof DimensionProperty) {
      DimensionProperty tempclose = (DimensionProperty) peer;
      // The strings are compared by content with equals, but the hierarchy by reference, so
      // equivalence needs the same Hierarchy object.
      return true && this._binding.equals(tempclose._binding) && this._name.equals(tempclose._name) && this._hierarchy == tempclose._hierarchy;
    }
    return false;
  }

  public boolean isDimensionProperty() {
    return true;
  }

  public String getbinding() {
    return _binding;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty setbinding(String set_arg) {
    // Builds a new node with the new binding and the current name and hierarchy. The receiver
    // keeps its fields.
    return make(set_arg, _name, _hierarchy);
  }

  public String getname() {
    return _name;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty setname(String set_arg) {
    return make(_binding, set_arg, _hierarchy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(_binding, _name, set_arg);
  }

  public aterm.ATerm toATerm() {
    // Each string becomes a quoted application with no arguments, whose function name is the
    // string itself. The hierarchy contributes its own term.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { atermFactory.makeAppl(atermFactory.makeAFun(_binding, 0, true)), atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _hierarchy.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Casts the first two arguments to ATermAppl and takes their names as the strings. An
        // argument of another kind throws ClassCastException, and a term with another name returns
        // null.
        return make(((aterm.ATermAppl) appl.getArgument(0)).getName(), ((aterm.ATermAppl) appl.getArgument(1)).getName(), com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() {
    // The count is 1 even though the arity is 3, because the strings are not exposed as children.
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      // Replaces only the hierarchy and keeps the current binding and name. v must be a Hierarchy,
      // or a ClassCastException is thrown.
      case 0: return make(_binding, _name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      // Takes exactly one element, used as the new hierarchy. Any other length throws
      // IndexOutOfBoundsException.
      return make(_binding, _name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _hierarchy };
  }

  /**
   * Seeds a fixed a, this constructor's b and c set to the arity of 3. Each field's hash is added
   * into a at its own shift, then the mixing rounds run and c is returned.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x4b56e1cc;
    c = getArity();
    a += (_binding.hashCode() << 0);
    // Shifting by 0, 8 and 16 keeps equal hashes in different fields from contributing equally.
    // For example, binding and name hashes of 1 each add 1 and 256 to a.
    a += (_name.hashCode() << 8);
    a += (_hierarchy.hashCode() << 16);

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
