/*
 * Represents one immutable MemberSelection node with eight fields: a hierarchy, a name string, a
 * ScalarExpression, QueryObjects, two MemberSelectionLists, a policy and a
 * CalculatedMemberPropertyList. The node can be walked by tom.library.sl strategies and converted
 * to and from ATerms. All construction goes through make, which sets the fields in init, caches
 * the hash and passes the candidate to factory.build. Every setter, setChildAt and setChildren
 * rebuild through make rather than change this object. The name is the only field outside the
 * child list, so from the expression onward each child index is one less than its position in make
 * and in the ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection;

/**
 * Constructor UserCalculatedMember of the sort MemberSelection. Instances are built only through make.
 */
public final class UserCalculatedMember extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection implements tom.library.sl.Visitable {

  /**
   * Private so that instances are only created by make, and so always carry a computed hash.
   */
  private UserCalculatedMember() {}
  /**
   * Cached by init and never recomputed, since the fields stay fixed after construction.
   */
  private int hashCode;
  /**
   * Only fromTerm uses this instance, to read the symbol name.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember();

  /**
   * This field order matches make, init, toATerm, fromTerm and both comparisons; reordering one of
   * them alone would change the term layout or the sort order.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  private String _name;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _expr;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _properties;

  /**
   * Callers receive the object returned by factory.build rather than newProto; because equivalent
   * checks children by reference, the returned instance is the one to keep and reuse.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _expr, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _properties) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember();
    newProto.init(_hierarchy, _name, _expr, _queryObjects, _calculatedMembers, _namedSets, _policy, _properties);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _expr, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _properties) {
    this._hierarchy = _hierarchy;
    this._name = _name;
    this._expr = _expr;
    this._queryObjects = _queryObjects;
    this._calculatedMembers = _calculatedMembers;
    this._namedSets = _namedSets;
    this._policy = _policy;
    this._properties = _properties;
    // Runs after all eight assignments because hashFunction dereferences every field; any null
    // field throws a NullPointerException here.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "UserCalculatedMember";
  }

  /**
   * Eight includes the name; it is the ATerm arity and the starting value of c in hashFunction,
   * while getChildCount reports 7.
   */
  private int getArity() {
    return 8;
  }

  /**
   * Fields never change after init, so this reference is returned in place of a copy.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares the symbol name first, then the fields in declaration order, each through its own
   * compareToLPO (the name through String.compareTo); there is no hash shortcut.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember) ao;
    // The first non-zero field result decides: two nodes with different hierarchies are ordered by
    // hierarchy alone, whatever their names or expressions.
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _exprCmp = this._expr.compareToLPO(tco._expr);
    if(_exprCmp != 0) {
      return _exprCmp;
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
    int _propertiesCmp = this._properties.compareToLPO(tco._properties);
    if(_propertiesCmp != 0) {
      return _propertiesCmp;
    }
    // Reached only when all eight fields tie on two distinct references; a RuntimeException is
    // thrown instead of returning 0.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Same field walk as compareToLPO, but preceded by a hash check, so the resulting order follows
   * hash values, not structure.
   */
  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // For example, a hash of -3 against 7 returns -1 without any field being read; fields are only
    // compared when the two hashes are equal.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember) ao;
    // Each field uses compareTo here, not compareToLPO, so nested nodes are also ordered hash
    // first.
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _exprCmp = this._expr.compareTo(tco._expr);
    if(_exprCmp != 0) {
      return _exprCmp;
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
    int _propertiesCmp = this._properties.compareTo(tco._properties);
    if(_propertiesCmp != 0) {
      return _propertiesCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Only _name is compared by value; the other seven fields must be the identical instances, so
   * separately built but equal subterms do not match.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof UserCalculatedMember) {
      UserCalculatedMember tempclose = (UserCalculatedMember) peer;
      return true && this._hierarchy == tempclose._hierarchy && this._name.equals(tempclose._name) && this._expr == tempclose._expr && this._queryObjects == tempclose._queryObjects && this._calculatedMembers == tempclose._calculatedMembers && this._namedSets == tempclose._namedSets && this._policy == tempclose._policy && this._properties == tempclose._properties;
    }
    return false;
  }

  public boolean isUserCalculatedMember() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  /**
   * Returns a new node through make with only the hierarchy replaced; every setter below follows
   * the same pattern, and none of them alters this node.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(set_arg, _name, _expr, _queryObjects, _calculatedMembers, _namedSets, _policy, _properties);
  }

  public String getname() {
    return _name;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setname(String set_arg) {
    return make(_hierarchy, set_arg, _expr, _queryObjects, _calculatedMembers, _namedSets, _policy, _properties);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression getexpr() {
    return _expr;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setexpr(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression set_arg) {
    return make(_hierarchy, _name, set_arg, _queryObjects, _calculatedMembers, _namedSets, _policy, _properties);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects getqueryObjects() {
    return _queryObjects;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setqueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects set_arg) {
    return make(_hierarchy, _name, _expr, set_arg, _calculatedMembers, _namedSets, _policy, _properties);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getcalculatedMembers() {
    return _calculatedMembers;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setcalculatedMembers(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList set_arg) {
    return make(_hierarchy, _name, _expr, _queryObjects, set_arg, _namedSets, _policy, _properties);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getnamedSets() {
    return _namedSets;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setnamedSets(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList set_arg) {
    return make(_hierarchy, _name, _expr, _queryObjects, _calculatedMembers, set_arg, _policy, _properties);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy getpolicy() {
    return _policy;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setpolicy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy set_arg) {
    return make(_hierarchy, _name, _expr, _queryObjects, _calculatedMembers, _namedSets, set_arg, _properties);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList getproperties() {
    return _properties;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setproperties(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList set_arg) {
    return make(_hierarchy, _name, _expr, _queryObjects, _calculatedMembers, _namedSets, _policy, set_arg);
  }

  /**
   * Emits arguments in make order: hierarchy, the name as a quoted application with no arguments,
   * then expr, queryObjects, calculatedMembers, namedSets, policy and properties.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _hierarchy.toATerm(), atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _expr.toATerm(), _queryObjects.toATerm(), _calculatedMembers.toATerm(), _namedSets.toATerm(), _policy.toATerm(), _properties.toATerm() });
  }

  /**
   * Returns null when trm is not an application or its head symbol is not UserCalculatedMember,
   * leaving the choice of fallback to the caller.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Argument 1 holds the name and must be an ATermAppl; each other argument is decoded by
        // its own type's fromTerm, which is the order toATerm writes them in.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)), ((aterm.ATermAppl) appl.getArgument(1)).getName(), com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression.fromTerm(appl.getArgument(2)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects.fromTerm(appl.getArgument(3)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList.fromTerm(appl.getArgument(4)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList.fromTerm(appl.getArgument(5)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy.fromTerm(appl.getArgument(6)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList.fromTerm(appl.getArgument(7)));
      }
    }
    return null;
  }

  /**
   * Seven because the name string is not Visitable and so is not a child.
   */
  public int getChildCount() {
    return 7;
  }

  /**
   * The indices skip the name: 0 is the hierarchy, 1 is the expression (make argument 2), and 6 is
   * the properties (make argument 7).
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      case 1: return _expr;
      case 2: return _queryObjects;
      case 3: return _calculatedMembers;
      case 4: return _namedSets;
      case 5: return _policy;
      case 6: return _properties;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Rebuilds through make with one replaced child and the current name; the cast to the slot's
   * type fails when v has the wrong type.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v, _name, _expr, _queryObjects, _calculatedMembers, _namedSets, _policy, _properties);
      case 1: return make(_hierarchy, _name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression) v, _queryObjects, _calculatedMembers, _namedSets, _policy, _properties);
      case 2: return make(_hierarchy, _name, _expr, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) v, _calculatedMembers, _namedSets, _policy, _properties);
      // Slots 3 and 4 both take a MemberSelectionList, so the cast cannot detect calculated
      // members and named sets being passed in swapped slots.
      case 3: return make(_hierarchy, _name, _expr, _queryObjects, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) v, _namedSets, _policy, _properties);
      case 4: return make(_hierarchy, _name, _expr, _queryObjects, _calculatedMembers, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) v, _policy, _properties);
      case 5: return make(_hierarchy, _name, _expr, _queryObjects, _calculatedMembers, _namedSets, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) v, _properties);
      case 6: return make(_hierarchy, _name, _expr, _queryObjects, _calculatedMembers, _namedSets, _policy, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly seven children, in the getChildren order; _name is carried over from this node,
   * and any other length throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 7) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0], _name, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression) childs[1], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) childs[2], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) childs[3], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) childs[4], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) childs[5], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList) childs[6]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * A new array is built on each call, in the same order that getChildAt uses.
   */
  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _hierarchy, _expr, _queryObjects, _calculatedMembers, _namedSets, _policy, _properties };
  }

  /**
   * The hash starts from the arity in c and a fixed constant in b, and is computed once by init.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x61e9f443;
    c = getArity();
    // Shifts of 0, 8, 16 and 24 bits repeat for the last four fields; a shift of 24 keeps only the
    // child hash's low byte, e.g. 0x12345678 << 24 is 0x78000000.
    a += (_hierarchy.hashCode() << 0);
    a += (_name.hashCode() << 8);
    a += (_expr.hashCode() << 16);
    a += (_queryObjects.hashCode() << 24);
    a += (_calculatedMembers.hashCode() << 0);
    a += (_namedSets.hashCode() << 8);
    a += (_policy.hashCode() << 16);
    a += (_properties.hashCode() << 24);

    // A fixed sequence of subtract, xor and shift steps mixes a, b and c; changing any step
    // changes every cached hash and the order compareTo produces.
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

    // Only c is returned; a and b serve only as mixing state.
    return c;
  }

}
