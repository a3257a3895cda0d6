/*
 * Declares the model contract for a data foundation: tables and joins, one SQL data source beside
 * a list of federated data sources, views, contexts, families, two pairs of prompt and
 * list-of-values collections, boolean modelling flags, comments, SQL and connection control
 * settings, core universe references, and a Runnable for catalog access.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;

import org.eclipse.emf.common.util.EList;

/**
 * Every collection is exposed only through an EMF EList getter with no setter, while single values
 * and flags have getter and setter pairs.
 */
public interface DataFoundation extends Identifiable, Entity, PropertyBagSupport {

    EList<Table> getTables();

    EList<Join> getJoins();

    SQLDataSource getDataSource();

    void setDataSource(SQLDataSource dataSource);

    EList<DataFederatorDataSource> getDataSources();

    EList<AbstractDataFoundationView> getDataFoundationViews();

    EList<Context> getContexts();

    EList<Family> getFamilies();

    EList<Prompt> getPrompts();

    EList<Lov> getListsOfValues();

    /**
     * Variable prompts and variable lists of values are kept in lists separate from getPrompts and
     * getListsOfValues.
     */
    EList<Prompt> getVariablePrompts();

    EList<Lov> getVariableListsOfValues();

    boolean isCompareContextsWithJoins();

    void setCompareContextsWithJoins(boolean value);

    boolean isCreateContextsFromCardinalities();

    void setCreateContextsFromCardinalities(boolean value);

    boolean isPathFinder4x();

    void setPathFinder4x(boolean value);

    boolean isShortcuts4x();

    void setShortcuts4x(boolean value);

    boolean isDataFederator();

    void setDataFederator(boolean value);

    String getComments();

    void setComments(String value);

    EList<UniverseReference> getCoreUniversesReferences();

    SQLControl getSqlControl();

    void setSqlControl(SQLControl value);

    ConnectionControl getConnectionControl();

    void setConnectionControl(ConnectionControl value);

    public Runnable getOnCatalogAccess();

    void setOnCatalogAccess(Runnable runnable);

}
