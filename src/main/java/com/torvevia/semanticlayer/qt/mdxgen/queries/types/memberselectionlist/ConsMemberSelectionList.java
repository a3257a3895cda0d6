/*
 * Models one non-empty link of a MemberSelection list as an immutable node that holds a head
 * element and the rest of the list. Instances come only from make, which fills a fresh object
 * through init, caches its hash and passes it to factory.build. Every setter and child-replacing
 * method goes back through make and never alters the receiver's fields. The node converts to and
 * from an ATerm application with two arguments and exposes its head and tail to visitors by index.
 * It supplies two orderings: compareTo looks at the cached hash first, and compareToLPO starts
 * from the symbol name.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist;

/**
 * Constructor ConsMemberSelectionList of the sort MemberSelectionList. Instances are built only through make.
 */
public final class ConsMemberSelectionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.MemberSelectionList implements tom.library.sl.Visitable {

  private ConsMemberSelectionList() {}
  private int hashCode;
  /**
   * Built with the private constructor and never passed to init, so its fields stay null and its
   * hash field stays 0; fromTerm reads only its symbol name.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection _HeadMemberSelectionList;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _TailMemberSelectionList;

  /**
   * Returns whatever factory.build gives back for the freshly initialised object, cast to this
   * class.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection _HeadMemberSelectionList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _TailMemberSelectionList) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList();
    newProto.init(_HeadMemberSelectionList, _TailMemberSelectionList);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection _HeadMemberSelectionList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _TailMemberSelectionList) {
    this._HeadMemberSelectionList = _HeadMemberSelectionList;
    this._TailMemberSelectionList = _TailMemberSelectionList;
    // hashFunction reads both fields, so it must run after they are assigned. hashCode() returns
    // this cached value, so the fields must not change after init.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsMemberSelectionList";
  }

  private int getArity() {
    return 2;
  }

  /**
   * Returns the receiver itself rather than a copy; nothing in the class writes the fields outside
   * init.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Example: against an empty list this compares "ConsMemberSelectionList" with
    // "EmptyMemberSelectionList"; 'C' comes before 'E', so a non-empty list sorts first in this
    // order.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    // The cast relies on an equal symbol name meaning the same class; otherwise it throws
    // ClassCastException.
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList) ao;
    int _HeadMemberSelectionListCmp = this._HeadMemberSelectionList.compareToLPO(tco._HeadMemberSelectionList);
    if(_HeadMemberSelectionListCmp != 0) {
      return _HeadMemberSelectionListCmp;
    }
    int _TailMemberSelectionListCmp = this._TailMemberSelectionList.compareToLPO(tco._TailMemberSelectionList);
    if(_TailMemberSelectionListCmp != 0) {
      return _TailMemberSelectionListCmp;
    }
    // Reached when head and tail both compare equal but the two nodes are distinct objects, so
    // callers get an exception instead of 0.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Example: hashes 5 and 9 give -1 without looking at names or children, so this order follows
    // hash values and not list contents.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList) ao;
    int _HeadMemberSelectionListCmp = this._HeadMemberSelectionList.compareTo(tco._HeadMemberSelectionList);
    if(_HeadMemberSelectionListCmp != 0) {
      return _HeadMemberSelectionListCmp;
    }
    int _TailMemberSelectionListCmp = this._TailMemberSelectionList.compareTo(tco._TailMemberSelectionList);
    if(_TailMemberSelectionListCmp != 0) {
      return _TailMemberSelectionListCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsMemberSelectionList) {
      ConsMemberSelectionList tempclose = (ConsMemberSelectionList) peer;
      // Children are compared by identity, so two nodes count as equivalent only when they hold
      // the very same head and tail objects.
      return true && this._HeadMemberSelectionList == tempclose._HeadMemberSelectionList && this._TailMemberSelectionList == tempclose._TailMemberSelectionList;
    }
    return false;
  }

  public boolean isConsMemberSelectionList() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection getHeadMemberSelectionList() {
    return _HeadMemberSelectionList;
  }

  /**
   * Builds a new node with the given head and the current tail; the receiver keeps its old head.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList setHeadMemberSelectionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection set_arg) {
    return make(set_arg, _TailMemberSelectionList);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getTailMemberSelectionList() {
    return _TailMemberSelectionList;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList setTailMemberSelectionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList set_arg) {
    return make(_HeadMemberSelectionList, set_arg);
  }

  public aterm.ATerm toATerm() {
    // Each child converts itself in turn, so a whole list becomes nested two-argument applications
    // that end in the empty list's term.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _HeadMemberSelectionList.toATerm(), _TailMemberSelectionList.toATerm() });
  }

  /**
   * Returns null when trm is not an application or its name differs from this constructor's, so
   * callers must check the result.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.MemberSelectionList fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadMemberSelectionList;
      case 1: return _TailMemberSelectionList;
      // Only index 0 (head) and index 1 (tail) are valid.
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      // The cast throws ClassCastException when v is not of the expected sort.
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection) v, _TailMemberSelectionList);
      case 1: return make(_HeadMemberSelectionList, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // The array must hold exactly two entries, head then tail; any other length throws.
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _HeadMemberSelectionList, _TailMemberSelectionList };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x6d2615e5;
    c = getArity();
    // Example: a head hash of 1 with a tail hash of 0 adds 1, while head 0 with tail 1 adds 256,
    // so swapping the children changes the result; int sums wrap on overflow.
    a += (_HeadMemberSelectionList.hashCode() << 0);
    a += (_TailMemberSelectionList.hashCode() << 8);

    // These rounds of subtraction and xor-shift mix a, b and c into one another, and c is
    // returned; >> keeps the sign bit, so negative values shift in ones.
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
