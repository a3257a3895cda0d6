package com.torvevia.dsl.services.lov.impl;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A Lov provider that delegates most of it functionality
 * to SQLQueryLov's data.
 */
public class SQLLovProvider extends AbstractCachedLovProvider
{
  /**
   * The QT instance in use
   */
  protected static final QT qtInstance = QTFactory.newQTInstance();

  /**
   * The universe in use
   */
  protected final Universe universe;

  /**
   * The SQL query Lov that provides the data
   */
  protected final SQLQueryLov sqlQueryLov;

  /**
   * The ManagedSession session context 
   */
  protected final ManagedSession managedSession;

  /**
   * The index of the column in list Columns used to map values of Lov with parameter values
   */
  protected final int mappingIndex;

  /**
   * The answers that have been provided so far
   */
  protected final Map<String, Answer> answersMap;

  protected SQLLovProvider(
    ManagedSession         managedSession,
    Universe               universe,
    SQLQueryLov            sqlQueryLov,
    LovInfo                description,
    LovProviderSettings    settings,
    BOVariables            dpVariables,
    int                    mappingIndex)
  {
    super(description, settings, dpVariables);
    this.universe        = universe;
    this.sqlQueryLov     = sqlQueryLov;
    this.managedSession  = managedSession;
    this.mappingIndex    = mappingIndex;

    // Keyed by parameter identifier; filled by provideAnswers and emptied at the start of each
    // refresh.
    this.answersMap = new HashMap<String, Answer>();
  }

  /**
   * Creates a LOV provider for sql based Lov
   * @param managedSession the session session
   * @param universe the universe that hosts the sql query Lov
   * @param sqlQueryLov the sql query Lov (the data source)
   * @param description provides supplementary information about the Lov
   * @param settings to customize the Lov look and feel
   * @param dpVariables the set of context (user) variables that are applicable to the queries related to this DataProvider (Can be null)
   * @param mappingIndex index of the column in list Columns used to map values of Lov with parameter values
   * @return the sql query lov provider
   */
  public static SQLLovProvider createSQLLovProvider(
    ManagedSession         managedSession,
    Universe               universe,
    SQLQueryLov            sqlQueryLov,
    LovInfo                description,
    LovProviderSettings    settings,
    BOVariables            dpVariables,
    int                    mappingIndex)
  {
    // Rejects a missing LOV, an empty SQL text, or a LOV without column definitions before
    // anything is built.
    if (sqlQueryLov == null)
    {
      throw new LOVException(Messages.SQLQUERYLOV_NULL);
    }

    if (sqlQueryLov.getQuery() == null || sqlQueryLov.getQuery().length() == 0)
    {
      throw new LOVException(Messages.SQLQUERYLOV_NULL_EXPRESSION);
    }

    if (sqlQueryLov.getColumns().size() == 0)
    {
      throw new LOVException(Messages.SQLQUERYLOV_NULL_STRUCTURE);
    }    

    return new SQLLovProvider(
        managedSession,
        universe,
        sqlQueryLov,
        description,
        settings,
        dpVariables,      
        mappingIndex);
  }

  /**
   * Gets the sql query parameter lov
   * @return the sql query parameter lov
   */
  public SQLQueryLov getSQLQueryLov()
  {
    return sqlQueryLov;
  }  
  
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasKeyValues() 
  {
    // Check for obsolete Lov (#columns decreases)
    if (getColumns().size()-1 < getColumnMappingIndex())
    {
      throw new LOVException(Messages.OBSOLETE_LOV_COLUMN);
    }
    LovColumnImpl mappingColumn = (LovColumnImpl) getColumns().get(getColumnMappingIndex());
    return mappingColumn.isWithKey();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isHierarchical() 
  {     
    return false;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public MemberSelectionMode getLevelSelectionMode(
    AnswerType answerType,
    boolean      multipleEntries) 
  {
    return MemberSelectionMode.LEAF; 
  }   

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isUserDelegatedSearchAllowed()
  {
    // Search on the database is never offered for SQL LOVs, even though filtering before use can
    // still be required below.
    return false; // Not for sql lov
  } 

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isDelegatedSearchMandatory()
  {
    return sqlQueryLov.isFilterBeforeUse();
  }   

  /**
   * Gets the number of levels in the Lov
   * @return the number of levels
   */
  @Override
  public int getLevelCount() 
  {
    // Lov made of only one list of values
    return 1;
  }

  /**
   * Gets the index of the column in list Columns used to map parameter's value with lov's value
   * @return index (default is the index of the first column)
   */  
  @Override
  public int getColumnMappingIndex() {
    // Negative values fall back to the first visible column.
    return (mappingIndex < 0) ? 0 : mappingIndex;
  }

  /**
   * Gets columns of LOV
   * @return a list of columns
   */  
  @Override
  public List<LovColumn> getColumns() 
  {
    List<LovColumn> columns = new ArrayList<LovColumn>(); 

    // Hidden columns are excluded, so indexes here match getVisibleColumns, not the full column
    // list.
    for(com.torvevia.mds.parameter.lov.LovColumn columnOfLov : getVisibleColumns())
    {
      LovColumn lovColumn = 
        new LovColumnImpl(
            columnOfLov.getName(),
            "",//description
            columnOfLov.getTechnicalName(),
            LovHelper.getResultValueType(columnOfLov.getType()),
            columnOfLov.getKeyColumn() != null);
      columns.add(lovColumn);
    }

    return columns; 
  }  

  /**
   * Populates a list of members. 
   * @param container the path (list of members) that leads to the population 
   * (empty if called directly by the MDS framework).
   * @return a list of members 
   */  
  @Override
  protected List<Member> populateMembers(List<Member> container)
  {
    // Not range-checked here; an index beyond the visible columns throws from the list lookup.
    int index = getColumnMappingIndex();
    List<com.torvevia.mds.parameter.lov.LovColumn> lovColumns = getVisibleColumns();
    com.torvevia.mds.parameter.lov.LovColumn captionColumn =
        lovColumns.get(index);
    com.torvevia.mds.parameter.lov.LovColumn keyColumn =
        lovColumns.get(index).getKeyColumn();

    // Resolve the connection of the Lov's data source
    SQLDataSource dataSource = DataFoundationHelper.getDataSource(sqlQueryLov);
    IConnectionSolver solver = SolverUtility.getOrCreateConnectionSolver(managedSession);
    SolvedRelationalConnection scc = solver.solveRelational(dataSource);

    List<Member> members = new ArrayList<Member>(); // Result
    // -1 means no limit, because the row counter starts at 0 and never equals -1. A limit of 0
    // reads no rows.
    int maxRows = sqlQueryLov.isMaxRowsEnabled() ? sqlQueryLov.getMaxRows() : -1;

    ResultSet resultSet;
    Job job = null;
    try
    {
      // Substitute variables with answers from the user
      Collection<Parameter> parameters = getParameters();
      Collection<Answer> answers       = new ArrayList<Answer>();

      QueryUniverse queryUnv = QueryUniverseImpl.createQueryUniverse(universe, managedSession, (String) null); 
      for (Parameter p : parameters) 
      {
        // Only answered parameters are passed on; unanswered ones are left to the substitution
        // service.
        Answer answer = answersMap.get(p.getIdentifier());
        if (answer != null)
        {
          answers.add(answer);
        }
      }

      // No user preference variables are applied here
      BOVariables userPrefsVariables = new BOVariables();
      SessionVariables sessionVariables = getSessionVariables(solver);
      String sql = ParameterService.substitute(
          sqlQueryLov.getQuery(),
          parameters,
          answers, 
          queryUnv,
          userPrefsVariables, 
          sessionVariables,
          null);

      // Execute this query.
      job = solver.getCSService().createJob(scc);
      // The job must be closed in the finally block even when execution or reading fails.
      resultSet = job.execute(sql);

      ColumnDescription[] columnDescriptions = 
          resultSet.Descriptions().toArray(new ColumnDescription[resultSet.Descriptions().size()]);
      // Result columns are matched by name; if names repeat, the last position wins.
      Map<String, Integer> columnIndexesByName = new HashMap<String, Integer>();
      for (int i = 0; i < columnDescriptions.length; ++i) 
      {
        columnIndexesByName.put(columnDescriptions[i].Name(), i);
      }

      // Go through all entries, and add those who have a non-null mapped column
      // Stop as soon as we have enough results
      Iterator<?> itRows = resultSet.Records().iterator();
      // The limit counts rows read, including rows skipped below, not members created.
      for (int iRow = 0; itRows.hasNext() && iRow != maxRows; iRow++)
      {
        Record resultRow = (Record)itRows.next();
        
        Integer captionIndex = columnIndexesByName.get(captionColumn.getTechnicalName());
        Integer keyIndex =  keyColumn != null ? columnIndexesByName.get(keyColumn.getTechnicalName()) : null;

        Field captionField = captionIndex != null ? resultRow.get(captionIndex.intValue()) : null;
        Field keyField = keyIndex != null ? resultRow.get(keyIndex.intValue()) : null;

        // Fall back to the mapping index when a column is not found by name
        if (captionField ==null && resultRow.size()>index)
        {
          captionField = resultRow.get(index); 
        }

        if(keyField ==null && resultRow.size()>index)
        {
          keyField = resultRow.get(index);
        }
        
        // Rows with no caption field or an SQL NULL caption are skipped.
        if (captionField != null && !captionField.NullData())
        {
          // Create a new member
          Member member = MemberFactory.eINSTANCE.createMember();
          LovHelper.initializeMemberCaption(member, captionField.getObject()); // Caption
          LovHelper.initializeMemberKey(member, keyField != null ? keyField.getObject() : null); // Key

          // Add all columns
          for (com.torvevia.mds.parameter.lov.LovColumn lovColumn : lovColumns)
          {
            Integer columnIndex = columnIndexesByName.get(lovColumn.getTechnicalName()); 
            // A technical name not found in the result can still match a column named exactly
            // VALUE, but only when the SQL contains " AS VALUE " with that spacing and case.
            if (columnIndex == null && sql.indexOf(" AS VALUE ") > 0)
            {
              columnIndex = columnIndexesByName.get("VALUE");
            }
            Field field = columnIndex != null ? resultRow.get(columnIndex.intValue()) : null;

            // Property for this column
            MemberProperty memberProperty =
              LovHelper.createMemberProperty(lovColumn.getTechnicalName(),
                  field != null ? field.getObject() : null, false);
            member.getProperties().add(memberProperty);
          }

          // Add the newly created member
          members.add(member);
        }
      }
      resultSet.close();
    }
    catch (CSException eCS)
    {
      // Connection and query-generation failures both surface as LOVException.
      throw new LOVException(eCS);
    }
    catch (QTException eQT)
    {
      throw new LOVException(eQT);
    }
    finally
    {
      // Close the job if open
      if (job != null) 
      {
        job.close();
      }
    }

    return members;
  }

  private SessionVariables getSessionVariables(IConnectionSolver connectionSolver) 
  {
    return new SessionVariables(connectionSolver);
  }

  /*
   * Compute the parameters of this provider that have no answer yet. 
   * 
   * @return the list of all parameters required by this provider
   */
  @Override
  public List<Parameter> getNeededParameters()
  {
    // getParameters builds a fresh list on each call, so removing from it leaves no shared state
    // changed.
    List<Parameter> parameters = getParameters();

    // Remove parameters that already have answers
    for (int i = parameters.size()-1; 0 <= i; --i)
    {
      if (answersMap.containsKey(parameters.get(i).getIdentifier()))
      {
        parameters.remove(i);
      }
    }

    return parameters;
  }

  /*
   * Compute all parameters of this provider. 
   * 
   * @return the list of all parameters, including those that already have associated values
   */
  @Override
  public List<Parameter> getParameters()
  {
    // Parameters are found by parsing the SQL text on every call; the data provider references
    // filled in alongside them are discarded.
    List<Parameter> parameters     = new ArrayList<Parameter>();
    List<DataProviderValues> dpReferences = new ArrayList<DataProviderValues>();  

    try 
    {
      QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(universe, managedSession, (String) null);
      QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(queryUniverse);
      queryGenerationService.checkCustomScript(sqlQueryLov.getQuery(), parameters, dpReferences);
    }
    catch(QTException eQT)
    {
      throw new LOVException(eQT);
    }  
    return parameters;
  }

  /*
   * Prepares the refresh. This method is called once, before other methods, at the start of a refresh operation.
   * 
   * @return true for the refresh can procedd, or false if it must be aborted.
   */
  @Override
  public boolean prepareToRefresh()
  {
    answersMap.clear(); // do not keep old answers
    return true;
  }

  /*
   * Provides the provider with answers. 
   * 
   * @param answers the list of answers
   */
  @Override
  public void provideAnswers(List<Answer> answers)
  {
    for (Answer answer : answers)
    {
      // A later answer for the same parameter replaces the earlier one.
      answersMap.put(answer.getParameterId(), answer);
    }
  }  

  /**
   * Keeps the definition order of the non-hidden columns; every mapping index in this class refers
   * to this list.
   */
  protected List<com.torvevia.mds.parameter.lov.LovColumn> getVisibleColumns()
  {
    List<com.torvevia.mds.parameter.lov.LovColumn> columns = new ArrayList<com.torvevia.mds.parameter.lov.LovColumn>(); 

    for(com.torvevia.mds.parameter.lov.LovColumn column : sqlQueryLov.getColumns())
    {
      if (!column.isHidden())
      {
        columns.add(column);
      }    
    }   
    return columns;
  }
}
