/*
 * Call buildRestrictions once before reading any getter. It walks the overloads in list order and
 * creates, per overload, a data foundation security access for its row restrictions and a business
 * security access for its denied objects. Both get the same priority and the same user groups. The
 * accesses go into two lists owned by this object. The two option objects are created only after
 * the loop, so they hold the aggregation mode gathered from every overload.
 */
package com.torvevia.universe.migration.overload;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.tools.IDConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the legacy XI overloads of a universe, ordered by priority, into the security of the
 * converted universe: the row restrictions of an overload into a data foundation security access,
 * its denied objects into a business security access, both for its user groups and with the
 * priority of its place in the list. The row restrictions of the overloads are combined with AND
 * when the universe says so, else with AND between tables and OR between groups.
 */
public class XIMigratedOverload {
  private final List<XIOverload> overloads;
  private final DataFoundation   dataFoundation;
  private final Universe         universe;

  /**
   * These lists are returned as they are by the getters. A second call to buildRestrictions
   * appends to them again instead of replacing them.
   */
  private final List<BusinessSecurityAccess>       bsas = new ArrayList<BusinessSecurityAccess>();
  private final List<DataFoundationSecurityAccess> dsas = new ArrayList<DataFoundationSecurityAccess>();
  /**
   * Null until buildRestrictions has run.
   */
  private DataSecurityOptions     dso;
  private BusinessSecurityOptions bso;

  public XIMigratedOverload(List<XIOverload> overloads, DataFoundation dataFoundation, Universe universe,
      ManagedSession session, IConnectionSolver solver) {
    this.overloads = overloads;
    this.dataFoundation = dataFoundation;
    this.universe = universe;
  }

  public void buildRestrictions(SecuredRelationalConnectionProxy proxy) {
    boolean andOption = false;
    // The priority is the 1-based position in the list. It rises for every overload, even one that
    // creates no access. For example, in [A, B, C] where A restricts nothing, B's accesses still
    // get priority 2.
    int priority = 0;
    for (XIOverload overload : overloads) {
      priority++;
      // One overload with the AND option is enough to switch the whole universe to AND. The flag
      // is never cleared.
      andOption |= overload.isAndOption();
      if (!overload.getRestrictedRows().isEmpty()) {
        DataFoundationSecurityAccess dsa = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
        dsa.setBusinessName(overload.getName());
        dsa.setDataFoundation(dataFoundation);
        dsa.setPriority(priority);
        addPrincipals(dsa.getPrincipals(), overload);
        for (Map.Entry<Integer, String> row : overload.getRestrictedRows().entrySet()) {
          // Rows whose XI table id matches no data foundation table are dropped. The access is
          // still added, even if it ends up with no row restriction.
          Table table = findTable(row.getKey().intValue());
          if (table != null) {
            RowRestriction restriction = DatafoundationSecurityAccessFactory.eINSTANCE.createRowRestriction();
            restriction.setRestrictedTable(table);
            restriction.setSqlCondition(row.getValue());
            dsa.getRowRestrictions().add(restriction);
          }
        }
        dsas.add(dsa);
      }
      if (!overload.getRestrictedObjects().isEmpty()) {
        BusinessSecurityAccess bsa = BusinessSecurityAccessFactory.eINSTANCE.createBusinessSecurityAccess();
        bsa.setBusinessName(overload.getName());
        bsa.setUniverse(universe);
        bsa.setPriority(priority);
        addPrincipals(bsa.getPrincipals(), overload);
        BusinessControl control = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
        for (Integer objectId : overload.getRestrictedObjects()) {
          // Denied object ids are turned into business object identifiers. Ids with no matching
          // object in the universe are skipped, so the control may deny nothing.
          BusinessObject object = universe.getBusinessObjectFromIdentifier(IDConverter.getBusinessObjectIdentifier(objectId.intValue()));
          if (object != null) {
            control.getDeniedBusinessItems().add(object);
          }
        }
        bsa.setMetadataControl(control);
        bsas.add(bsa);
      }
    }
    dso = DataSecurityOptionsFactory.eINSTANCE.createDataSecurityOptions();
    // AND_OR is used only when no overload asked for AND.
    dso.setRowRestrictionAggregationMode(andOption ? AggregationMode.AND : AggregationMode.AND_OR);
    bso = BusinessSecurityOptionsFactory.eINSTANCE.createBusinessSecurityOptions();
  }

  /**
   * Uses the effective principals, so a split copy of an overload contributes just its single
   * group. Each group's numeric id is written as a string principal id.
   */
  private static void addPrincipals(List<DataPrincipal> principals, XIOverload overload) {
    for (XIObject group : overload.getEffectivePrincipals()) {
      DataPrincipal principal = new DataPrincipal();
      principal.setPrincipalId(String.valueOf(group.getId()));
      principal.setPrincipalName(group.getName());
      principals.add(principal);
    }
  }

  /**
   * Linear scan comparing the id part of each table identifier with the XI table id. The first
   * match wins; null means no table has that id.
   */
  private Table findTable(int tableId) {
    for (Table table : dataFoundation.getTables()) {
      if (IDConverter.getID(table.getIdentifier()) == tableId) {
        return table;
      }
    }
    return null;
  }

  public List<BusinessSecurityAccess> getBSAs() {
    return bsas;
  }

  public List<DataFoundationSecurityAccess> getDSAs() {
    return dsas;
  }

  public DataSecurityOptions getDSO() {
    return dso;
  }

  public BusinessSecurityOptions getBSO() {
    return bso;
  }
}
