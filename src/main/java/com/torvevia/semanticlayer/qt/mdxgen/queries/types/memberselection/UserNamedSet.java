/*
 * Represents one immutable MemberSelection node with eight fields: a name string, a hierarchy, two
 * SetExpressions (selection and fullSelection), QueryObjects, two MemberSelectionLists and a
 * policy. The node can be walked by tom.library.sl strategies and serialized to and from ATerms.
 * Construction always goes through make, which fills the fields in init, caches the hash and
 * passes the candidate to factory.build. Setters, setChildAt and setChildren return rebuilt nodes
 * instead of changing this one. The name comes first and is not a child, so child index i
 * corresponds to make argument i+1 throughout.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection;

/**
 * Constructor UserNamedSet of the sort MemberSelection. Instances are built only through make.
 */
public final class UserNamedSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection implements tom.library.sl.Visitable {

  /**
   * Private so that every instance is created through make and carries its hash.
   */
  private UserNamedSet() {}
  /**
   * Written once by init; hashCode returns it unchanged for the life of the object.
   */
  private int hashCode;
  /**
   * Held only so that fromTerm can read the symbol name.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet();

  /**
   * This field order is repeated in make, init, toATerm, fromTerm and both comparisons; moving one
   * field in only some of them would change the term layout or the sort order.
   */
  private String _name;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _fullSelection;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy;

  /**
   * The value returned by factory.build is what callers get, not newProto; because equivalent
   * compares children by identity, that returned instance is the one to keep and reuse.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet make(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _fullSelection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet();
    newProto.init(_name, _hierarchy, _selection, _fullSelection, _queryObjects, _calculatedMembers, _namedSets, _policy);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet) factory.build(newProto);
  }

  private void init(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _fullSelection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy) {
    this._name = _name;
    this._hierarchy = _hierarchy;
    this._selection = _selection;
    this._fullSelection = _fullSelection;
    this._queryObjects = _queryObjects;
    this._calculatedMembers = _calculatedMembers;
    this._namedSets = _namedSets;
    this._policy = _policy;
    // Must come after all eight assignments, because hashFunction calls hashCode on every field
    // and a null field throws a NullPointerException.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "UserNamedSet";
  }

  /**
   * Eight counts the name; it serves as the ATerm arity and the seed for c in hashFunction, while
   * getChildCount returns 7.
   */
  private int getArity() {
    return 8;
  }

  /**
   * Fields are never changed after init, so returning the same reference serves as the copy.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Symbol name first, then name, hierarchy, selection, fullSelection, queryObjects,
   * calculatedMembers, namedSets and policy, each through compareToLPO (the name through
   * String.compareTo), with no hash step.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet) ao;
    // The name is checked before any subterm, so nodes with different names are ordered by name
    // alone.
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _selectionCmp = this._selection.compareToLPO(tco._selection);
    if(_selectionCmp != 0) {
      return _selectionCmp;
    }
    int _fullSelectionCmp = this._fullSelection.compareToLPO(tco._fullSelection);
    if(_fullSelectionCmp != 0) {
      return _fullSelectionCmp;
    }
    int _queryObjectsCmp = this._queryObjects.compareToLPO(tco._queryObjects);
    if(_queryObjectsCmp != 0) {
      return _queryObjectsCmp;
    }
    int _calculatedMembersCmp = this._calculatedMembers.compareToLPO(tco._calculatedMembers);
    if(_calculatedMembersCmp != 0) {
      return _calculatedMembersCmp;
    }
    int _namedSetsCmp = this._namedSets.compareToLPO(tco._namedSets);
    if(_namedSetsCmp != 0) {
      return _namedSetsCmp;
    }
    int _policyCmp = this._policy.compareToLPO(tco._policy);
    if(_policyCmp != 0) {
      return _policyCmp;
    }
    // Thrown when every field ties on two distinct references; this method never returns 0 except
    // for the same reference.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by hash before any field, so the order is fixed and total but unrelated to the
   * structure of the nodes.
   */
  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // For example, a hash of 12 against 4 returns 1; the fields below are read only when the two
    // hashes are equal.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet) ao;
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _selectionCmp = this._selection.compareTo(tco._selection);
    if(_selectionCmp != 0) {
      return _selectionCmp;
    }
    int _fullSelectionCmp = this._fullSelection.compareTo(tco._fullSelection);
    if(_fullSelectionCmp != 0) {
      return _fullSelectionCmp;
    }
    int _queryObjectsCmp = this._queryObjects.compareTo(tco._queryObjects);
    if(_queryObjectsCmp != 0) {
      return _queryObjectsCmp;
    }
    int _calculatedMembersCmp = this._calculatedMembers.compareTo(tco._calculatedMembers);
    if(_calculatedMembersCmp != 0) {
      return _calculatedMembersCmp;
    }
    int _namedSetsCmp = this._namedSets.compareTo(tco._namedSets);
    if(_namedSetsCmp != 0) {
      return _namedSetsCmp;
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
   * The name is compared with equals and the other seven fields by reference, so two nodes match
   * only if they share the very same subterm instances.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof UserNamedSet) {
      UserNamedSet tempclose = (UserNamedSet) peer;
      return true && this._name.equals(tempclose._name) && this._hierarchy == tempclose._hierarchy && this._selection == tempclose._selection && this._fullSelection == tempclose._fullSelection && this._queryObjects == tempclose._queryObjects && this._calculatedMembers == tempclose._calculatedMembers && this._namedSets == tempclose._namedSets && this._policy == tempclose._policy;
    }
    return false;
  }

  public boolean isUserNamedSet() {
    return true;
  }

  public String getname() {
    return _name;
  }

  /**
   * Builds a replacement node through make with only the name changed; all setters below work the
   * same way and leave this node intact.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setname(String set_arg) {
    return make(set_arg, _hierarchy, _selection, _fullSelection, _queryObjects, _calculatedMembers, _namedSets, _policy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(_name, set_arg, _selection, _fullSelection, _queryObjects, _calculatedMembers, _namedSets, _policy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getselection() {
    return _selection;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setselection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression set_arg) {
    return make(_name, _hierarchy, set_arg, _fullSelection, _queryObjects, _calculatedMembers, _namedSets, _policy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getfullSelection() {
    return _fullSelection;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setfullSelection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression set_arg) {
    return make(_name, _hierarchy, _selection, set_arg, _queryObjects, _calculatedMembers, _namedSets, _policy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects getqueryObjects() {
    return _queryObjects;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setqueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects set_arg) {
    return make(_name, _hierarchy, _selection, _fullSelection, set_arg, _calculatedMembers, _namedSets, _policy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getcalculatedMembers() {
    return _calculatedMembers;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setcalculatedMembers(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList set_arg) {
    return make(_name, _hierarchy, _selection, _fullSelection, _queryObjects, set_arg, _namedSets, _policy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getnamedSets() {
    return _namedSets;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setnamedSets(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList set_arg) {
    return make(_name, _hierarchy, _selection, _fullSelection, _queryObjects, _calculatedMembers, set_arg, _policy);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy getpolicy() {
    return _policy;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setpolicy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy set_arg) {
    return make(_name, _hierarchy, _selection, _fullSelection, _queryObjects, _calculatedMembers, _namedSets, set_arg);
  }

  /**
   * Writes the name as a quoted application with no arguments, followed by the seven subterms in
   * field order.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _hierarchy.toATerm(), _selection.toATerm(), _fullSelection.toATerm(), _queryObjects.toATerm(), _calculatedMembers.toATerm(), _namedSets.toATerm(), _policy.toATerm() });
  }

  /**
   * Returns null unless trm is an application named UserNamedSet.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Argument 0 must be an ATermAppl, or the cast throws ClassCastException; arguments 2 and
        // 3 both decode as SetExpression, so swapped positions in the term are not detected here.
        return make(((aterm.ATermAppl) appl.getArgument(0)).getName(), com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(1)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(2)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(3)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects.fromTerm(appl.getArgument(4)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList.fromTerm(appl.getArgument(5)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList.fromTerm(appl.getArgument(6)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy.fromTerm(appl.getArgument(7)));
      }
    }
    return null;
  }

  /**
   * Seven: the name is not Visitable and is left out of traversal.
   */
  public int getChildCount() {
    return 7;
  }

  /**
   * Index 0 is the hierarchy (make argument 1) and index 6 the policy (make argument 7); the name
   * has no index.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      case 1: return _selection;
      case 2: return _fullSelection;
      case 3: return _queryObjects;
      case 4: return _calculatedMembers;
      case 5: return _namedSets;
      case 6: return _policy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Rebuilds through make with one slot replaced and the name kept; an index outside 0 to 6 throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make(_name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v, _selection, _fullSelection, _queryObjects, _calculatedMembers, _namedSets, _policy);
      // Slots 1 and 2 both accept a SetExpression, so passing a full selection into slot 1 passes
      // the cast.
      case 1: return make(_name, _hierarchy, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) v, _fullSelection, _queryObjects, _calculatedMembers, _namedSets, _policy);
      case 2: return make(_name, _hierarchy, _selection, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) v, _queryObjects, _calculatedMembers, _namedSets, _policy);
      case 3: return make(_name, _hierarchy, _selection, _fullSelection, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) v, _calculatedMembers, _namedSets, _policy);
      case 4: return make(_name, _hierarchy, _selection, _fullSelection, _queryObjects, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) v, _namedSets, _policy);
      case 5: return make(_name, _hierarchy, _selection, _fullSelection, _queryObjects, _calculatedMembers, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) v, _policy);
      case 6: return make(_name, _hierarchy, _selection, _fullSelection, _queryObjects, _calculatedMembers, _namedSets, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs seven children in the getChildren order; the name is kept from this node, and any other
   * length throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 7) {
      return make(_name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) childs[1], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) childs[2], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) childs[3], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) childs[4], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) childs[5], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) childs[6]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * A fresh array on each call, in the same order as getChildAt.
   */
  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _hierarchy, _selection, _fullSelection, _queryObjects, _calculatedMembers, _namedSets, _policy };
  }

  /**
   * Computed once by init, starting from a fixed constant in b and the arity in c.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x5953de1d;
    c = getArity();
    // Shifts of 0, 8, 16 and 24 bits repeat for the second four fields; with a shift of 24 only
    // the low byte of the field hash survives, e.g. 0xABCD1234 << 24 is 0x34000000.
    a += (_name.hashCode() << 0);
    a += (_hierarchy.hashCode() << 8);
    a += (_selection.hashCode() << 16);
    a += (_fullSelection.hashCode() << 24);
    a += (_queryObjects.hashCode() << 0);
    a += (_calculatedMembers.hashCode() << 8);
    a += (_namedSets.hashCode() << 16);
    a += (_policy.hashCode() << 24);

    // A fixed run of subtract, xor and shift steps mixes a, b and c; altering any step changes
    // every cached hash and with it the order from compareTo.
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

    // Only c is returned; a and b serve only to mix the inputs.
    return c;
  }

}
