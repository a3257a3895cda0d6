/*
 * Bundles six query parts into one immutable query node. make stores them, computes the hash from
 * all six in init and passes the finished node to factory.build; equivalent compares the six
 * fields by reference. Each setter and setChildAt case rebuilds through make with one part
 * replaced, leaving this node unchanged. One fixed order is kept everywhere: child indices 0 to 5,
 * ATerm argument positions, comparison order and hash inputs, so reordering the parts in one place
 * needs the same change in the others.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery;

/**
 * Constructor BOQueryExtended of the sort BOQuery. Instances are built only through make.
 */
public final class BOQueryExtended extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery implements tom.library.sl.Visitable {

  private BOQueryExtended() {}
  private int hashCode;
  /**
   * Static instance used only for its symbol name in fromTerm; its six fields stay null.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended();

  /**
   * These six fields are assigned only in init and read afterwards; none is reassigned once make
   * has returned.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _rankObjects;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _memberSelections;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _securityFilters;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _groupingSet;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _filter;

  /**
   * All six arguments must be non-null, because hashFunction calls hashCode on each; the factory
   * is given the node only after init, so it sees the final hash.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _rankObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _memberSelections, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _securityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _groupingSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _filter) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended();
    newProto.init(_queryObjects, _rankObjects, _memberSelections, _securityFilters, _groupingSet, _filter);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _rankObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _memberSelections, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _securityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _groupingSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _filter) {
    this._queryObjects = _queryObjects;
    this._rankObjects = _rankObjects;
    this._memberSelections = _memberSelections;
    this._securityFilters = _securityFilters;
    this._groupingSet = _groupingSet;
    this._filter = _filter;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "BOQueryExtended";
  }

  private int getArity() {
    return 6;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares symbol names and then the six parts in field order, returning the first nonzero
   * result; e.g. two queries with equal query objects but different rank objects are ordered by
   * the rank objects alone. The throw is reached only when all six compare as 0.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended) ao;
    int _queryObjectsCmp = this._queryObjects.compareToLPO(tco._queryObjects);
    if(_queryObjectsCmp != 0) {
      return _queryObjectsCmp;
    }
    int _rankObjectsCmp = this._rankObjects.compareToLPO(tco._rankObjects);
    if(_rankObjectsCmp != 0) {
      return _rankObjectsCmp;
    }
    int _memberSelectionsCmp = this._memberSelections.compareToLPO(tco._memberSelections);
    if(_memberSelectionsCmp != 0) {
      return _memberSelectionsCmp;
    }
    int _securityFiltersCmp = this._securityFilters.compareToLPO(tco._securityFilters);
    if(_securityFiltersCmp != 0) {
      return _securityFiltersCmp;
    }
    int _groupingSetCmp = this._groupingSet.compareToLPO(tco._groupingSet);
    if(_groupingSetCmp != 0) {
      return _groupingSetCmp;
    }
    int _filterCmp = this._filter.compareToLPO(tco._filter);
    if(_filterCmp != 0) {
      return _filterCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Hash values decide the order first, so two queries with different hashes are ordered by
    // those numbers whatever their contents; the field-by-field comparison below runs only on a
    // hash tie.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended) ao;
    int _queryObjectsCmp = this._queryObjects.compareTo(tco._queryObjects);
    if(_queryObjectsCmp != 0) {
      return _queryObjectsCmp;
    }
    int _rankObjectsCmp = this._rankObjects.compareTo(tco._rankObjects);
    if(_rankObjectsCmp != 0) {
      return _rankObjectsCmp;
    }
    int _memberSelectionsCmp = this._memberSelections.compareTo(tco._memberSelections);
    if(_memberSelectionsCmp != 0) {
      return _memberSelectionsCmp;
    }
    int _securityFiltersCmp = this._securityFilters.compareTo(tco._securityFilters);
    if(_securityFiltersCmp != 0) {
      return _securityFiltersCmp;
    }
    int _groupingSetCmp = this._groupingSet.compareTo(tco._groupingSet);
    if(_groupingSetCmp != 0) {
      return _groupingSetCmp;
    }
    int _filterCmp = this._filter.compareTo(tco._filter);
    if(_filterCmp != 0) {
      return _filterCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof BOQueryExtended) {
      BOQueryExtended tempclose = (BOQueryExtended) peer;
      // Each part is compared with ==, so a query is equivalent only to one whose six parts are
      // the identical objects, not merely equal ones.
      return true && this._queryObjects == tempclose._queryObjects && this._rankObjects == tempclose._rankObjects && this._memberSelections == tempclose._memberSelections && this._securityFilters == tempclose._securityFilters && this._groupingSet == tempclose._groupingSet && this._filter == tempclose._filter;
    }
    return false;
  }

  public boolean isBOQueryExtended() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects getqueryObjects() {
    return _queryObjects;
  }

  /**
   * Returns a new query with the query objects replaced; the other five parts pass through
   * unchanged and this node is not modified. The other setters follow the same pattern for their
   * own part.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setqueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects set_arg) {
    return make(set_arg, _rankObjects, _memberSelections, _securityFilters, _groupingSet, _filter);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects getrankObjects() {
    return _rankObjects;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setrankObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects set_arg) {
    return make(_queryObjects, set_arg, _memberSelections, _securityFilters, _groupingSet, _filter);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getmemberSelections() {
    return _memberSelections;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setmemberSelections(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList set_arg) {
    return make(_queryObjects, _rankObjects, set_arg, _securityFilters, _groupingSet, _filter);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters getsecurityFilters() {
    return _securityFilters;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setsecurityFilters(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters set_arg) {
    return make(_queryObjects, _rankObjects, _memberSelections, set_arg, _groupingSet, _filter);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet getgroupingSet() {
    return _groupingSet;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setgroupingSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet set_arg) {
    return make(_queryObjects, _rankObjects, _memberSelections, _securityFilters, set_arg, _filter);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition getfilter() {
    return _filter;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setfilter(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition set_arg) {
    return make(_queryObjects, _rankObjects, _memberSelections, _securityFilters, _groupingSet, set_arg);
  }

  public aterm.ATerm toATerm() {
    // Arguments are written in field order; fromTerm reads them back from the same positions 0 to
    // 5, so both must change together.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _queryObjects.toATerm(), _rankObjects.toATerm(), _memberSelections.toATerm(), _securityFilters.toATerm(), _groupingSet.toATerm(), _filter.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      // A name match is the only check before the six arguments are decoded by their sorts'
      // fromTerm; an appl with another name, or a term that is not an appl, yields null.
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects.fromTerm(appl.getArgument(1)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList.fromTerm(appl.getArgument(2)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters.fromTerm(appl.getArgument(3)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet.fromTerm(appl.getArgument(4)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition.fromTerm(appl.getArgument(5)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 6;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _queryObjects;
      case 1: return _rankObjects;
      case 2: return _memberSelections;
      case 3: return _securityFilters;
      case 4: return _groupingSet;
      case 5: return _filter;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Each case replaces the part at that index, with the cast throwing ClassCastException when v
   * has the wrong sort; indices outside 0 to 5 throw IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) v, _rankObjects, _memberSelections, _securityFilters, _groupingSet, _filter);
      case 1: return make(_queryObjects, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects) v, _memberSelections, _securityFilters, _groupingSet, _filter);
      case 2: return make(_queryObjects, _rankObjects, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) v, _securityFilters, _groupingSet, _filter);
      case 3: return make(_queryObjects, _rankObjects, _memberSelections, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters) v, _groupingSet, _filter);
      case 4: return make(_queryObjects, _rankObjects, _memberSelections, _securityFilters, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet) v, _filter);
      case 5: return make(_queryObjects, _rankObjects, _memberSelections, _securityFilters, _groupingSet, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // The array must hold exactly six children in field order; e.g. a five-element array throws
    // IndexOutOfBoundsException rather than being filled with defaults.
    if(childs.length == 6) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects) childs[1], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) childs[2], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters) childs[3], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet) childs[4], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition) childs[5]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _queryObjects, _rankObjects, _memberSelections, _securityFilters, _groupingSet, _filter };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x71c8c474;
    c = getArity();
    // Shifts cycle 0, 8, 16, 24 and then restart, so the grouping set is added with the same shift
    // as the query objects and the filter with the same shift as the rank objects; e.g. swapping
    // the hashes of the query objects and the grouping set leaves a unchanged.
    a += (_queryObjects.hashCode() << 0);
    a += (_rankObjects.hashCode() << 8);
    a += (_memberSelections.hashCode() << 16);
    // Shifting by 24 keeps only the low 8 bits of the security filters' hash, placed in the top
    // byte, so its higher bits never reach a.
    a += (_securityFilters.hashCode() << 24);
    a += (_groupingSet.hashCode() << 0);
    a += (_filter.hashCode() << 8);

    // The mixing rounds then combine a, b and c with wrapping subtractions and xor-shifts; >> is
    // arithmetic, so negative intermediate values carry their sign bit down.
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
