/*
 * Immutable SetExpression node named Except with a left and a right SetExpression, so set
 * expressions can nest through it. make stores both operands, caches a hash that depends on their
 * order and returns what the shared factory builds. setleft, setright and the Visitable setters
 * produce new nodes through make, keeping the operand that was not replaced. Left is position 0
 * and right is position 1 in both the Visitable view and the two-argument ATerm form. The
 * comparison methods check left before right.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

/**
 * Constructor Except of the sort SetExpression. Instances are built only through make.
 */
public final class Except extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements tom.library.sl.Visitable {

  private Except() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _left;
  /**
   * Operands are ordered, so swapping them gives a different node with its own ATerm and, in
   * general, a different hash.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _right;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _right) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except();
    newProto.init(_left, _right);
    // init sets both operands and the hash before the factory is handed the object.
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _right) {
    this._left = _left;
    this._right = _right;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Except";
  }

  private int getArity() {
    return 2;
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except) ao;
    // LPO order goes by name, then left, then right; the right operand matters only when the left
    // ones compare as 0.
    int _leftCmp = this._left.compareToLPO(tco._left);
    if(_leftCmp != 0) {
      return _leftCmp;
    }
    int _rightCmp = this._right.compareToLPO(tco._right);
    if(_rightCmp != 0) {
      return _rightCmp;
    }
    // A distinct instance whose name and both operands compare as 0 leads here, and the method
    // throws.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Hash order decides first by signed int comparison; operands are compared only on a tie.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except) ao;
    int _leftCmp = this._left.compareTo(tco._left);
    if(_leftCmp != 0) {
      return _leftCmp;
    }
    int _rightCmp = this._right.compareTo(tco._right);
    if(_rightCmp != 0) {
      return _rightCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof Except) {
      Except tempclose = (Except) peer;
      // Both operands are compared by reference, which agrees with structural equality only for
      // factory-built operands.
      return true && this._left == tempclose._left && this._right == tempclose._right;
    }
    return false;
  }

  public boolean isExcept() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getleft() {
    return _left;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setleft(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression set_arg) {
    // Returns a fresh node with the new left and the current right; this node is unchanged.
    return make(set_arg, _right);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getright() {
    return _right;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setright(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression set_arg) {
    return make(_left, set_arg);
  }

  public aterm.ATerm toATerm() {
    // Operands are converted left first, matching the argument positions fromTerm reads.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _left.toATerm(), _right.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Each argument is decoded by SetExpression.fromTerm, the same sort as the field it fills.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  /**
   * Child numbering follows field order, 0 for left and 1 for right; any other index throws.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _left;
      case 1: return _right;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      // Replacing one child keeps the other operand as it is.
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) v, _right);
      case 1: return make(_left, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      // The array order is left then right, and any length other than 2 throws.
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _left, _right };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x4c4bdc68;
    c = getArity();
    // Left is added unshifted and right shifted by 8, so Except(x, y) and Except(y, x) generally
    // enter the mixer with different values of a. The shift drops right's top 8 bits: a right hash
    // of 0x01000001 contributes 0x00000100.
    a += (_left.hashCode() << 0);
    a += (_right.hashCode() << 8);

    // Mixing rounds with wrapping int arithmetic fold a, b and the arity into the returned c.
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
