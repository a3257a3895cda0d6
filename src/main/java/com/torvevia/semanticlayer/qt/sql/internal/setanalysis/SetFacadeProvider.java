package com.torvevia.semanticlayer.qt.sql.internal.setanalysis;

import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinessSetModelVersion;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.semanticlayer.qt.SetAnalysisService;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.dsl.commons.status.StatusHelper;

/**
 * Factory for the various facade flavors.
 *
 */
final class SetFacadeProvider {

  /**
   * Invocation pre-conditions validation result.
   */
  enum InstanciationStatus {

    /**
     * The declared numbers match declaration order; toOrdinal() returns the declared number, not
     * Enum.ordinal().
     */
    NOT_INITIALIZED(0, "NOT_INITIALIZED"),

    NOT_RELATIONAL(1, "NOT_RELATIONAL"),

    NOT_SUPPORTED(2, "NOT_SUPPORTED"),

    NO_ADAPTER_FOR_SET_VERSION(3, "NO_ADAPTER_FOR_SET_VERSION"),

    BI42_SUBQUERY(4, "BI42_SUBQUERY"),

    BI42_FROM_CLAUSE(5, "BI42_FROM_CLAUSE"),

    BI42_WITH_CLAUSE(6, "BI42_WITH_CLAUSE");

    private final int ordinal;
    private final String litteral;

    private InstanciationStatus(int _ordinal, String _litteral) {
      this.ordinal = _ordinal;
      this.litteral = _litteral;
    }

    @Override
    public String toString() {
      return this.litteral;
    }

    public int toOrdinal() {
      return ordinal;
    }
  }

  /**
   * Factory method.
   *
   * @param queryUniverse       UDT handle
   * @param  setCondition        node to compute about
   * @return a specialized implementation of setFacade interface.
   */
  static final SetFacade getInstance(QueryUniverseImpl queryUniverse, SetComparisonCondition setCondition) {

    if (queryUniverse == null) {
      throw new IllegalArgumentException("query universe cannot be null");
    }
    if (setCondition == null) {
      throw new IllegalArgumentException("condition cannot be null");
    }

    // Get the instantiation status according to the pre-conditions
    InstanciationStatus status = validateForInstanciation(queryUniverse, setCondition);

    // Default case
    SetFacade facade = null;

    // Instanciation using the result status
    switch (status) {
      case BI42_SUBQUERY:
        facade = new BI42SubQuerySetFacade(queryUniverse, setCondition);
        break;
      case BI42_WITH_CLAUSE:
        facade = new BI42WithClauseSetFacade(queryUniverse, setCondition);
        break;
      case BI42_FROM_CLAUSE:
        facade = new BI42FromClauseSetFacade(queryUniverse, setCondition);
        break;
      case NOT_SUPPORTED:
        // NOT_SUPPORTED and NO_ADAPTER_FOR_SET_VERSION are hard failures and throw instead of
        // returning null.
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.SetAnalysisNotSupported, null);
      case NO_ADAPTER_FOR_SET_VERSION:
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, status);
      // NOT_INITIALIZED and NOT_RELATIONAL yield null, meaning the condition is not eligible
      // rather than an error.
      default:
        facade = null;
    }

    return facade;
  }

  /**
   * @param queryUniverse
   * @param setCondition
   * @return the instantiation status matching the pre-conditions
   */
  private static final InstanciationStatus validateForInstanciation(QueryUniverseImpl queryUniverse,
      SetComparisonCondition setCondition) {

    // Any missing alias identifier, business item, alias type or set leaves this status, which the
    // caller turns into a null facade.
    InstanciationStatus status = InstanciationStatus.NOT_INITIALIZED;

    SetAnalysisService service = SetAnalysisService.FactoryProducer.instance().getService(queryUniverse.getUniverse(),
            queryUniverse.getSolver());
    // The database-level support check runs first, so an unsupported universe throws even for a
    // condition with no set alias.
    if (!StatusHelper.isOk(service.canSupportSetAnalysis())) {
      status = InstanciationStatus.NOT_SUPPORTED;
      return status;
    }

    String aliasIdentifier = setCondition.getBusinessSetAliasIdentifier();
    if (aliasIdentifier == null || aliasIdentifier.length() == 0)
      return status;

    BusinessItem businessItem = UniverseHelper.getBusinessItemByIdentifier(queryUniverse.getUniverse(), aliasIdentifier);
    if (businessItem == null) {
      return status;
    }

    BusinessSetAlias setAlias;

    if (businessItem instanceof BusinessSetAlias) {
      setAlias = (BusinessSetAlias) businessItem;
    } else {
      return status;
    }

    // Check that we are able to get the set object
    BusinessSet set = (BusinessSet) setAlias.getBusinessSet();
    if (set == null) {
      return status;
    }

    // Check that the Set is complient with:
    // 1. the corresponding queryBuilder version
    // 2. the version of the DB membership table on which the queryBuilder is
    // based
    boolean acceptSetSchemaVersion = (set.getSubject().getMembershipTable().getTableVersion() == BusinessSetModelVersion.BI_INITIAL
        .getVersionNumber());
    boolean acceptSetModelVersion = (set.getModelVersion() <= BusinessSetModelVersion.BI42_SP4.getVersionNumber());

    // No adapter exists for other set versions
    if ((!acceptSetModelVersion) || (!acceptSetSchemaVersion)) {
      status = InstanciationStatus.NO_ADAPTER_FOR_SET_VERSION;
      return status;
    }

    // Specific pre-conditions with sub-query
    Boolean useSubQuery = canExpressWithSubquery(queryUniverse);

    // Specific pre-conditions with with WITH clause
    Boolean useWithClause = canExpressInWithClause(queryUniverse);

    // Version checks run before the relational check, so a version mismatch throws even on a
    // non-relational universe.
    if (useSubQuery == null || useWithClause == null) {
      // Non relational universe
      status = InstanciationStatus.NOT_RELATIONAL;
      return status;
    }

    // Only the sub-query capability decides the result; when sub-queries are disallowed the status
    // becomes NOT_SUPPORTED, which throws SetAnalysisNotSupported.
    if (useSubQuery == Boolean.TRUE) {
      status = InstanciationStatus.BI42_SUBQUERY;
    } else {
      status = InstanciationStatus.NOT_SUPPORTED;
    }

    return status;
  }

  /**
   * @param queryUniverse
   * @return null if it cannot apply (non-relational) Otherwise, returns Boolean
   */
  private static Boolean canExpressWithSubquery(QueryUniverseImpl queryUniverse) {
    // Tri-state result: null for non-relational, otherwise whether the universe allows
    // sub-queries.
    if (!UniverseHelper.isRelationalUniverse(queryUniverse.getUniverse())) {
      return null;
    }
    if (!queryUniverse.getUniverse().getDynamicParameters().isAllowSubQueries()) {
      return Boolean.FALSE;
    }
    return Boolean.TRUE;
  }

  /**
   * @param queryUniverse
   * @return null if it cannot apply (non-relational), otherwise Boolean.FALSE
   */
  private static Boolean canExpressInWithClause(QueryUniverseImpl queryUniverse) {
    if (!UniverseHelper.isRelationalUniverse(queryUniverse.getUniverse())) {
      return null;
    }
    // A relational universe always gets FALSE here.
    return Boolean.FALSE;
  }
}
