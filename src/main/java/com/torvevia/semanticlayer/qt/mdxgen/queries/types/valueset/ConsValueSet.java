/*
 * Builds immutable list cells that pair a Literal head with a ValueSet tail, so chained cells form
 * a list of literals. Every instance comes from make, which sets both fields, computes the hash
 * once and passes the object to factory.build. The setters and child-replacement methods never
 * change a cell; they call make again. Traversal code reads and rebuilds the two children through
 * the Visitable methods, while toATerm and fromTerm convert a cell to and from an ATerm
 * application named after its symbol.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

public final class ConsValueSet extends ValueSet implements tom.library.sl.Visitable {

  private ConsValueSet(){}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet();
  /**
   * The hash must be stored before factory.build receives the object, because hashCode() only
   * returns the cached field and would otherwise give 0.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _HeadValueSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _TailValueSet) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet();
    newProto.initHashCode( _HeadValueSet, _TailValueSet);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _HeadValueSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _TailValueSet, int hashCode) {
    this._HeadValueSet = _HeadValueSet;
    this._TailValueSet = _TailValueSet;
    this.hashCode = hashCode;
  }
  private void initHashCode(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _HeadValueSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _TailValueSet) {
    this._HeadValueSet = _HeadValueSet;
    this._TailValueSet = _TailValueSet;
    this.hashCode = hashFunction();
  }
  public String symbolName() {
    return "ConsValueSet";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }
  /**
   * Orders by symbol name, then head, then tail, each compared with compareToLPO, and never looks
   * at the hash. The cast to ConsValueSet is reached only when the names match. Distinct objects
   * whose two children both compare as 0 cause a RuntimeException.
   */
  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao =    (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet) ao;
    int _HeadValueSetCmp = this._HeadValueSet.compareToLPO(tco._HeadValueSet);
    if(_HeadValueSetCmp != 0) {
      return _HeadValueSetCmp;
    }
    int _TailValueSetCmp = this._TailValueSet.compareToLPO(tco._TailValueSet);
    if(_TailValueSetCmp != 0) {
      return _TailValueSetCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by cached hash first, with the lower hash sorting earlier, so the order follows hash
   * values rather than content. It then compares symbol name, head and tail, and throws if
   * distinct objects tie on all of them.
   */
  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao =    (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet) ao;
    int _HeadValueSetCmp = this._HeadValueSet.compareTo(tco._HeadValueSet);
    if(_HeadValueSetCmp != 0) {
      return _HeadValueSetCmp;
    }
    int _TailValueSetCmp = this._TailValueSet.compareTo(tco._TailValueSet);
    if(_TailValueSetCmp != 0) {
      return _TailValueSetCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }
  /**
   * Compares children by identity rather than equals, so two cells are equivalent only when they
   * hold the very same head and tail objects.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsValueSet) {
      ConsValueSet tempclose = (ConsValueSet) peer;
      return 
       (this._HeadValueSet == tempclose._HeadValueSet)
       && (this._TailValueSet == tempclose._TailValueSet)
      ;
    }
    return false;
  }

  public boolean isConsValueSet() {
    return true;
  }

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _HeadValueSet;
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal getHeadValueSet() {
    return _HeadValueSet;
  }


  /**
   * Returns a new cell from make with the same tail and leaves this one unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet setHeadValueSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal set_arg) {
     return make(set_arg, _TailValueSet);
   }
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _TailValueSet;
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet getTailValueSet() {
    return _TailValueSet;
  }


  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet setTailValueSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet set_arg) {
     return make(_HeadValueSet, set_arg);
   }
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { getHeadValueSet().toATerm(), getTailValueSet().toATerm() });
  }

  /**
   * Returns null when the term is not an application or its name differs from symbolName().
   * Otherwise it decodes argument 0 as a Literal and argument 1 through ValueSet.fromTerm.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return 
          make(
            Literal.fromTerm(appl.getArgument(0))
            ,               
                 com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet.fromTerm(appl.getArgument(1))
            
          )
    ;
      }
    }
    return null;
  }
  public int getChildCount() {
    return 2;
  }
  /**
   * Index 0 is the head and 1 the tail; any other index throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadValueSet;
      case 1: return _TailValueSet;
      default: throw new IndexOutOfBoundsException();
    }

  }

  /**
   * v must be a Literal for index 0 and a ValueSet for index 1, or the cast throws
   * ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal) v, _TailValueSet);
      case 1: return make(_HeadValueSet, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet) v);
      default: throw new IndexOutOfBoundsException();
    }

  }
  /**
   * Needs exactly two children in head, tail order; any other length throws.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] children = new tom.library.sl.Visitable[getChildCount()];
    children[0] = _HeadValueSet;
    children[1] = _TailValueSet;
    return children;
  }
  /**
   * Seeds a and b with fixed constants and c with the arity 2. It adds the head hash shifted left
   * by 8 bits and the tail hash to a, then runs three rounds of subtract, shift and xor, and int
   * overflow wraps silently. For example, a head hash of 1 adds 256 to a before mixing.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x450d5c00;
    c = getArity();

    a += (_HeadValueSet.hashCode() << 8);

    a += _TailValueSet.hashCode();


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
