package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.impl.HanaPackageImpl;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovPackageImpl;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.datafoundation.view.impl.ViewPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;
import java.util.Map;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class DatafoundationPackageImpl extends EPackageImpl implements DatafoundationPackage {
    private DatafoundationPackageImpl() {
        super(eNS_URI, DatafoundationFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static DatafoundationPackage init() {
        if (isInited) return (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI);

        DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new DatafoundationPackageImpl());

        isInited = true;

        ParameterPackage.eINSTANCE.eClass();
        ConnectionPackage.eINSTANCE.eClass();
        HanaPackageImpl theHanaPackage = (HanaPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(HanaPackage.eNS_URI) instanceof HanaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(HanaPackage.eNS_URI) : HanaPackage.eINSTANCE);
        ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI) instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI) : ViewPackage.eINSTANCE);
        DataFoundationLovPackageImpl theDataFoundationLovPackage = (DataFoundationLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataFoundationLovPackage.eNS_URI) instanceof DataFoundationLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataFoundationLovPackage.eNS_URI) : DataFoundationLovPackage.eINSTANCE);

        theDatafoundationPackage.createPackageContents();
        theHanaPackage.createPackageContents();
        theViewPackage.createPackageContents();
        theDataFoundationLovPackage.createPackageContents();

        theDatafoundationPackage.initializePackageContents();
        theHanaPackage.initializePackageContents();
        theViewPackage.initializePackageContents();
        theDataFoundationLovPackage.initializePackageContents();

        theDatafoundationPackage.freeze();

        EPackage.Registry.INSTANCE.put(DatafoundationPackage.eNS_URI, theDatafoundationPackage);
        return theDatafoundationPackage;
    }

    private EClass dataFoundationEClass = null;
    private EClass dataSourceEClass = null;
    private EClass sQLDataSourceEClass = null;
    private EClass dataFederatorDataSourceEClass = null;
    private EClass tableEClass = null;
    private EClass keyEClass = null;
    private EClass sQLTableEClass = null;
    private EClass derivedTableEClass = null;
    private EClass aliasTableEClass = null;
    private EClass columnEClass = null;
    private EClass calculatedColumnEClass = null;
    private EClass inputColumnEClass = null;
    private EClass aliasColumnEClass = null;
    private EClass joinEClass = null;
    private EClass sQLJoinEClass = null;
    private EClass contextEClass = null;
    private EClass familyEClass = null;
    private EClass sQLControlEClass = null;
    private EClass connectionControlEClass = null;
    private EClass eTableToStringMapEntryEClass = null;
    private EClass federatedTableEClass = null;
    private EEnum cardinalityEEnum = null;
    private EEnum sQLDataTypeEEnum = null;
    private EEnum outerEEnum = null;
    private EEnum joinOperatorEEnum = null;
    private EEnum ansi92FromFilterLevelEEnum = null;
    private EEnum behaviorEEnum = null;
    private EEnum keyTypeEEnum = null;
    private EDataType runnableEDataType = null;

    public EClass getDataFoundation() {
        return dataFoundationEClass;
    }

    public EReference getDataFoundation_Tables() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDataFoundation_Joins() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDataFoundation_DataSource() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(2);
    }

    public EReference getDataFoundation_DataSources() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(3);
    }

    public EReference getDataFoundation_DataFoundationViews() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(4);
    }

    public EReference getDataFoundation_Contexts() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(5);
    }

    public EReference getDataFoundation_Families() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(6);
    }

    public EReference getDataFoundation_Prompts() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(7);
    }

    public EReference getDataFoundation_ListsOfValues() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(8);
    }

    public EReference getDataFoundation_VariablePrompts() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(9);
    }

    public EReference getDataFoundation_VariableListsOfValues() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(10);
    }

    public EReference getDataFoundation_SqlControl() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(11);
    }

    public EReference getDataFoundation_ConnectionControl() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getDataFoundation_OnCatalogAccess() {
        return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(13);
    }

    public EAttribute getDataFoundation_CompareContextsWithJoins() {
        return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(14);
    }

    public EAttribute getDataFoundation_CreateContextsFromCardinalities() {
        return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getDataFoundation_PathFinder4x() {
        return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(16);
    }

    public EAttribute getDataFoundation_Shortcuts4x() {
        return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(17);
    }

    public EAttribute getDataFoundation_DataFederator() {
        return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(18);
    }

    public EAttribute getDataFoundation_Comments() {
        return (EAttribute)dataFoundationEClass.getEStructuralFeatures().get(19);
    }

    public EReference getDataFoundation_CoreUniversesReferences() {
        return (EReference)dataFoundationEClass.getEStructuralFeatures().get(20);
    }

    public EClass getDataSource() {
        return dataSourceEClass;
    }

    public EReference getDataSource_Connection() {
        return (EReference)dataSourceEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSQLDataSource() {
        return sQLDataSourceEClass;
    }

    public EReference getSQLDataSource_DataFoundation() {
        return (EReference)sQLDataSourceEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSQLDataSource_Ansi92JoinSyntax() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSQLDataSource_AlwaysCaseSensitive() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getSQLDataSource_AlwaysQuoteName() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getSQLDataSource_BlobComparison() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getSQLDataSource_BoundaryWeightTable() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getSQLDataSource_ColumnsSort() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getSQLDataSource_CombinedWithSynchro() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getSQLDataSource_CorrectAggregatedConfitionsIfDrill() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getSQLDataSource_CombinedWithoutParenthesis() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getSQLDataSource_ComplexOperators() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getSQLDataSource_CumulativeObjectWhere() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getSQLDataSource_DecimalComma() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getSQLDataSource_DistinctValues() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(13);
    }

    public EAttribute getSQLDataSource_EndSQL() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(14);
    }

    public EAttribute getSQLDataSource_EvalWithoutParenthesis() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getSQLDataSource_FilterInFrom() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(16);
    }

    public EAttribute getSQLDataSource_GlobalShortcuts() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(17);
    }

    public EAttribute getSQLDataSource_GroupByForDistinct() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(18);
    }

    public EAttribute getSQLDataSource_MaxInListValues() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(19);
    }

    public EAttribute getSQLDataSource_JoinBySQL() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(20);
    }

    public EAttribute getSQLDataSource_ReplaceCommaByConcat() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(21);
    }

    public EAttribute getSQLDataSource_UnicodeStrings() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(22);
    }

    public EReference getSQLDataSource_Parameters() {
        return (EReference)sQLDataSourceEClass.getEStructuralFeatures().get(23);
    }

    public EAttribute getSQLDataSource_KeyForDistinctValues() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(24);
    }

    public EAttribute getSQLDataSource_BeginSQL() {
        return (EAttribute)sQLDataSourceEClass.getEStructuralFeatures().get(25);
    }

    public EClass getDataFederatorDataSource() {
        return dataFederatorDataSourceEClass;
    }

    public EReference getDataFederatorDataSource_DataFoundation() {
        return (EReference)dataFederatorDataSourceEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDataFederatorDataSource_SourceId() {
        return (EAttribute)dataFederatorDataSourceEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getDataFederatorDataSource_Catalog() {
        return (EAttribute)dataFederatorDataSourceEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getDataFederatorDataSource_Uri() {
        return (EAttribute)dataFederatorDataSourceEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getDataFederatorDataSource_Color() {
        return (EAttribute)dataFederatorDataSourceEClass.getEStructuralFeatures().get(4);
    }

    public EClass getTable() {
        return tableEClass;
    }

    public EReference getTable_Columns() {
        return (EReference)tableEClass.getEStructuralFeatures().get(0);
    }

    public EReference getTable_DataSource() {
        return (EReference)tableEClass.getEStructuralFeatures().get(1);
    }

    public EReference getTable_PrimaryKey() {
        return (EReference)tableEClass.getEStructuralFeatures().get(2);
    }

    public EReference getTable_SecondaryKey() {
        return (EReference)tableEClass.getEStructuralFeatures().get(3);
    }

    public EReference getTable_ForeignKeys() {
        return (EReference)tableEClass.getEStructuralFeatures().get(4);
    }

    public EReference getTable_DataFoundation() {
        return (EReference)tableEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getTable_Weight() {
        return (EAttribute)tableEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getTable_Delimitation() {
        return (EAttribute)tableEClass.getEStructuralFeatures().get(7);
    }

    public EClass getKey() {
        return keyEClass;
    }

    public EAttribute getKey_Name() {
        return (EAttribute)keyEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getKey_OtherColumnName() {
        return (EAttribute)keyEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getKey_KeyType() {
        return (EAttribute)keyEClass.getEStructuralFeatures().get(2);
    }

    public EReference getKey_Columns() {
        return (EReference)keyEClass.getEStructuralFeatures().get(3);
    }

    public EClass getSQLTable() {
        return sQLTableEClass;
    }

    public EAttribute getSQLTable_Owner() {
        return (EAttribute)sQLTableEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSQLTable_Qualifier() {
        return (EAttribute)sQLTableEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSQLTable_Type() {
        return (EAttribute)sQLTableEClass.getEStructuralFeatures().get(2);
    }

    public EClass getDerivedTable() {
        return derivedTableEClass;
    }

    public EAttribute getDerivedTable_Expression() {
        return (EAttribute)derivedTableEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDerivedTable_EncodedExpression() {
        return (EReference)derivedTableEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAliasTable() {
        return aliasTableEClass;
    }

    public EReference getAliasTable_AliasedTable() {
        return (EReference)aliasTableEClass.getEStructuralFeatures().get(0);
    }

    public EClass getColumn() {
        return columnEClass;
    }

    public EReference getColumn_Table() {
        return (EReference)columnEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getColumn_DataType() {
        return (EAttribute)columnEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getColumn_DisplaySize() {
        return (EAttribute)columnEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getColumn_DecimalDigits() {
        return (EAttribute)columnEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getColumn_Unsigned() {
        return (EAttribute)columnEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getColumn_Nullable() {
        return (EAttribute)columnEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getColumn_Visible() {
        return (EAttribute)columnEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getColumn_Delimitation() {
        return (EAttribute)columnEClass.getEStructuralFeatures().get(7);
    }

    public EClass getCalculatedColumn() {
        return calculatedColumnEClass;
    }

    public EAttribute getCalculatedColumn_Expression() {
        return (EAttribute)calculatedColumnEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCalculatedColumn_EncodedExpression() {
        return (EReference)calculatedColumnEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getCalculatedColumn_NativeExpression() {
        return (EAttribute)calculatedColumnEClass.getEStructuralFeatures().get(2);
    }

    public EClass getInputColumn() {
        return inputColumnEClass;
    }

    public EReference getInputColumn_Prompt() {
        return (EReference)inputColumnEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getInputColumn_Values() {
        return (EAttribute)inputColumnEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getInputColumn_Behavior() {
        return (EAttribute)inputColumnEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getInputColumn_Question() {
        return (EAttribute)inputColumnEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getInputColumn_Mandatory() {
        return (EAttribute)inputColumnEClass.getEStructuralFeatures().get(4);
    }

    public EClass getAliasColumn() {
        return aliasColumnEClass;
    }

    public EReference getAliasColumn_AliasedColumn() {
        return (EReference)aliasColumnEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJoin() {
        return joinEClass;
    }

    public EReference getJoin_LeftColumns() {
        return (EReference)joinEClass.getEStructuralFeatures().get(0);
    }

    public EReference getJoin_RightColumns() {
        return (EReference)joinEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getJoin_Shortcut() {
        return (EAttribute)joinEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getJoin_Expression() {
        return (EAttribute)joinEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getJoin_Cardinality() {
        return (EAttribute)joinEClass.getEStructuralFeatures().get(4);
    }

    public EReference getJoin_LeftTable() {
        return (EReference)joinEClass.getEStructuralFeatures().get(5);
    }

    public EReference getJoin_RightTable() {
        return (EReference)joinEClass.getEStructuralFeatures().get(6);
    }

    public EReference getJoin_DataFoundation() {
        return (EReference)joinEClass.getEStructuralFeatures().get(7);
    }

    public EClass getSQLJoin() {
        return sQLJoinEClass;
    }

    public EAttribute getSQLJoin_OuterType() {
        return (EAttribute)sQLJoinEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSQLJoin_AutoJoin() {
        return (EAttribute)sQLJoinEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSQLJoin_Operator() {
        return (EAttribute)sQLJoinEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getSQLJoin_Custom() {
        return (EAttribute)sQLJoinEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getSQLJoin_Ansi92Level() {
        return (EAttribute)sQLJoinEClass.getEStructuralFeatures().get(4);
    }

    public EReference getSQLJoin_EncodedExpression() {
        return (EReference)sQLJoinEClass.getEStructuralFeatures().get(5);
    }

    public EClass getContext() {
        return contextEClass;
    }

    public EReference getContext_Joins() {
        return (EReference)contextEClass.getEStructuralFeatures().get(0);
    }

    public EReference getContext_ExcludedJoins() {
        return (EReference)contextEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getContext_Inherited() {
        return (EAttribute)contextEClass.getEStructuralFeatures().get(2);
    }

    public EReference getContext_DataFoundation() {
        return (EReference)contextEClass.getEStructuralFeatures().get(3);
    }

    public EClass getFamily() {
        return familyEClass;
    }

    public EAttribute getFamily_Font() {
        return (EAttribute)familyEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFamily_Opacity() {
        return (EAttribute)familyEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getFamily_BackColor() {
        return (EAttribute)familyEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getFamily_FontColor() {
        return (EAttribute)familyEClass.getEStructuralFeatures().get(3);
    }

    public EReference getFamily_DataFoundation() {
        return (EReference)familyEClass.getEStructuralFeatures().get(4);
    }

    public EClass getSQLControl() {
        return sQLControlEClass;
    }

    public EAttribute getSQLControl_AllowSubQueries() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSQLControl_AllowSubQueriesOverloadeded() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSQLControl_AllowOperators() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getSQLControl_AllowOperatorsOverloaded() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getSQLControl_AllowComplexOperands() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getSQLControl_AllowComplexOperandsOverloaded() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getSQLControl_AutoUpdateQuery() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getSQLControl_AutoUpdateQueryOverloaded() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getSQLControl_MultipleContexts() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getSQLControl_MultipleContextsOverloaded() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getSQLControl_MultipleSQLForContext() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getSQLControl_MultipleSQLForContextOverloaded() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getSQLControl_MultipleSQLForMeasure() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getSQLControl_MultipleSQLForMeasureOverloaded() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(13);
    }

    public EAttribute getSQLControl_ValidCardinalities() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(14);
    }

    public EAttribute getSQLControl_ValidCardinalitiesOverloaded() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getSQLControl_PreventCartesianProduct() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(16);
    }

    public EAttribute getSQLControl_PreventCartesianProductOverloaded() {
        return (EAttribute)sQLControlEClass.getEStructuralFeatures().get(17);
    }

    public EClass getConnectionControl() {
        return connectionControlEClass;
    }

    public EAttribute getConnectionControl_MaxResultSetSize() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getConnectionControl_MaxResultSetSizeOverloaded() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getConnectionControl_MaxExecutionTime() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getConnectionControl_MaxExecutionTimeOverloaded() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getConnectionControl_CostEstimate() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getConnectionControl_CostEstimateOverloaded() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getConnectionControl_MaxItemLength() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getConnectionControl_MaxItemLengthOverloaded() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getConnectionControl_MaxResultSetSizeEnabled() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getConnectionControl_MaxExecutionTimeEnabled() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getConnectionControl_CostEstimateEnabled() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getConnectionControl_MaxItemLengthEnabled() {
        return (EAttribute)connectionControlEClass.getEStructuralFeatures().get(11);
    }

    public EClass getETableToStringMapEntry() {
        return eTableToStringMapEntryEClass;
    }

    public EReference getETableToStringMapEntry_Key() {
        return (EReference)eTableToStringMapEntryEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getETableToStringMapEntry_Value() {
        return (EAttribute)eTableToStringMapEntryEClass.getEStructuralFeatures().get(1);
    }

    public EClass getFederatedTable() {
        return federatedTableEClass;
    }

    public EEnum getCardinality() {
        return cardinalityEEnum;
    }

    public EEnum getSQLDataType() {
        return sQLDataTypeEEnum;
    }

    public EEnum getOuter() {
        return outerEEnum;
    }

    public EEnum getJoinOperator() {
        return joinOperatorEEnum;
    }

    public EEnum getAnsi92FromFilterLevel() {
        return ansi92FromFilterLevelEEnum;
    }

    public EEnum getBehavior() {
        return behaviorEEnum;
    }

    public EEnum getKeyType() {
        return keyTypeEEnum;
    }

    public EDataType getRunnable() {
        return runnableEDataType;
    }

    public DatafoundationFactory getDatafoundationFactory() {
        return (DatafoundationFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        dataFoundationEClass = createEClass(DATA_FOUNDATION);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__TABLES);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__JOINS);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__DATA_SOURCE);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__DATA_SOURCES);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__DATA_FOUNDATION_VIEWS);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__CONTEXTS);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__FAMILIES);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__PROMPTS);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__LISTS_OF_VALUES);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__VARIABLE_PROMPTS);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__SQL_CONTROL);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__CONNECTION_CONTROL);
        createEAttribute(dataFoundationEClass, DATA_FOUNDATION__ON_CATALOG_ACCESS);
        createEAttribute(dataFoundationEClass, DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS);
        createEAttribute(dataFoundationEClass, DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES);
        createEAttribute(dataFoundationEClass, DATA_FOUNDATION__PATH_FINDER4X);
        createEAttribute(dataFoundationEClass, DATA_FOUNDATION__SHORTCUTS4X);
        createEAttribute(dataFoundationEClass, DATA_FOUNDATION__DATA_FEDERATOR);
        createEAttribute(dataFoundationEClass, DATA_FOUNDATION__COMMENTS);
        createEReference(dataFoundationEClass, DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES);

        dataSourceEClass = createEClass(DATA_SOURCE);
        createEReference(dataSourceEClass, DATA_SOURCE__CONNECTION);

        sQLDataSourceEClass = createEClass(SQL_DATA_SOURCE);
        createEReference(sQLDataSourceEClass, SQL_DATA_SOURCE__DATA_FOUNDATION);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__BLOB_COMPARISON);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__COLUMNS_SORT);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__COMPLEX_OPERATORS);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__DECIMAL_COMMA);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__DISTINCT_VALUES);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__END_SQL);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__FILTER_IN_FROM);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__GLOBAL_SHORTCUTS);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__MAX_IN_LIST_VALUES);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__JOIN_BY_SQL);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__UNICODE_STRINGS);
        createEReference(sQLDataSourceEClass, SQL_DATA_SOURCE__PARAMETERS);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES);
        createEAttribute(sQLDataSourceEClass, SQL_DATA_SOURCE__BEGIN_SQL);

        dataFederatorDataSourceEClass = createEClass(DATA_FEDERATOR_DATA_SOURCE);
        createEReference(dataFederatorDataSourceEClass, DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION);
        createEAttribute(dataFederatorDataSourceEClass, DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID);
        createEAttribute(dataFederatorDataSourceEClass, DATA_FEDERATOR_DATA_SOURCE__CATALOG);
        createEAttribute(dataFederatorDataSourceEClass, DATA_FEDERATOR_DATA_SOURCE__URI);
        createEAttribute(dataFederatorDataSourceEClass, DATA_FEDERATOR_DATA_SOURCE__COLOR);

        tableEClass = createEClass(TABLE);
        createEReference(tableEClass, TABLE__COLUMNS);
        createEReference(tableEClass, TABLE__DATA_SOURCE);
        createEReference(tableEClass, TABLE__PRIMARY_KEY);
        createEReference(tableEClass, TABLE__SECONDARY_KEY);
        createEReference(tableEClass, TABLE__FOREIGN_KEYS);
        createEReference(tableEClass, TABLE__DATA_FOUNDATION);
        createEAttribute(tableEClass, TABLE__WEIGHT);
        createEAttribute(tableEClass, TABLE__DELIMITATION);

        keyEClass = createEClass(KEY);
        createEAttribute(keyEClass, KEY__NAME);
        createEAttribute(keyEClass, KEY__OTHER_COLUMN_NAME);
        createEAttribute(keyEClass, KEY__KEY_TYPE);
        createEReference(keyEClass, KEY__COLUMNS);

        sQLTableEClass = createEClass(SQL_TABLE);
        createEAttribute(sQLTableEClass, SQL_TABLE__OWNER);
        createEAttribute(sQLTableEClass, SQL_TABLE__QUALIFIER);
        createEAttribute(sQLTableEClass, SQL_TABLE__TYPE);

        derivedTableEClass = createEClass(DERIVED_TABLE);
        createEAttribute(derivedTableEClass, DERIVED_TABLE__EXPRESSION);
        createEReference(derivedTableEClass, DERIVED_TABLE__ENCODED_EXPRESSION);

        aliasTableEClass = createEClass(ALIAS_TABLE);
        createEReference(aliasTableEClass, ALIAS_TABLE__ALIASED_TABLE);

        columnEClass = createEClass(COLUMN);
        createEReference(columnEClass, COLUMN__TABLE);
        createEAttribute(columnEClass, COLUMN__DATA_TYPE);
        createEAttribute(columnEClass, COLUMN__DISPLAY_SIZE);
        createEAttribute(columnEClass, COLUMN__DECIMAL_DIGITS);
        createEAttribute(columnEClass, COLUMN__UNSIGNED);
        createEAttribute(columnEClass, COLUMN__NULLABLE);
        createEAttribute(columnEClass, COLUMN__VISIBLE);
        createEAttribute(columnEClass, COLUMN__DELIMITATION);

        calculatedColumnEClass = createEClass(CALCULATED_COLUMN);
        createEAttribute(calculatedColumnEClass, CALCULATED_COLUMN__EXPRESSION);
        createEReference(calculatedColumnEClass, CALCULATED_COLUMN__ENCODED_EXPRESSION);
        createEAttribute(calculatedColumnEClass, CALCULATED_COLUMN__NATIVE_EXPRESSION);

        inputColumnEClass = createEClass(INPUT_COLUMN);
        createEReference(inputColumnEClass, INPUT_COLUMN__PROMPT);
        createEAttribute(inputColumnEClass, INPUT_COLUMN__VALUES);
        createEAttribute(inputColumnEClass, INPUT_COLUMN__BEHAVIOR);
        createEAttribute(inputColumnEClass, INPUT_COLUMN__QUESTION);
        createEAttribute(inputColumnEClass, INPUT_COLUMN__MANDATORY);

        aliasColumnEClass = createEClass(ALIAS_COLUMN);
        createEReference(aliasColumnEClass, ALIAS_COLUMN__ALIASED_COLUMN);

        joinEClass = createEClass(JOIN);
        createEReference(joinEClass, JOIN__LEFT_COLUMNS);
        createEReference(joinEClass, JOIN__RIGHT_COLUMNS);
        createEAttribute(joinEClass, JOIN__SHORTCUT);
        createEAttribute(joinEClass, JOIN__EXPRESSION);
        createEAttribute(joinEClass, JOIN__CARDINALITY);
        createEReference(joinEClass, JOIN__LEFT_TABLE);
        createEReference(joinEClass, JOIN__RIGHT_TABLE);
        createEReference(joinEClass, JOIN__DATA_FOUNDATION);

        sQLJoinEClass = createEClass(SQL_JOIN);
        createEAttribute(sQLJoinEClass, SQL_JOIN__OUTER_TYPE);
        createEAttribute(sQLJoinEClass, SQL_JOIN__AUTO_JOIN);
        createEAttribute(sQLJoinEClass, SQL_JOIN__OPERATOR);
        createEAttribute(sQLJoinEClass, SQL_JOIN__CUSTOM);
        createEAttribute(sQLJoinEClass, SQL_JOIN__ANSI92_LEVEL);
        createEReference(sQLJoinEClass, SQL_JOIN__ENCODED_EXPRESSION);

        contextEClass = createEClass(CONTEXT);
        createEReference(contextEClass, CONTEXT__JOINS);
        createEReference(contextEClass, CONTEXT__EXCLUDED_JOINS);
        createEAttribute(contextEClass, CONTEXT__INHERITED);
        createEReference(contextEClass, CONTEXT__DATA_FOUNDATION);

        familyEClass = createEClass(FAMILY);
        createEAttribute(familyEClass, FAMILY__FONT);
        createEAttribute(familyEClass, FAMILY__OPACITY);
        createEAttribute(familyEClass, FAMILY__BACK_COLOR);
        createEAttribute(familyEClass, FAMILY__FONT_COLOR);
        createEReference(familyEClass, FAMILY__DATA_FOUNDATION);

        sQLControlEClass = createEClass(SQL_CONTROL);
        createEAttribute(sQLControlEClass, SQL_CONTROL__ALLOW_SUB_QUERIES);
        createEAttribute(sQLControlEClass, SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED);
        createEAttribute(sQLControlEClass, SQL_CONTROL__ALLOW_OPERATORS);
        createEAttribute(sQLControlEClass, SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED);
        createEAttribute(sQLControlEClass, SQL_CONTROL__ALLOW_COMPLEX_OPERANDS);
        createEAttribute(sQLControlEClass, SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED);
        createEAttribute(sQLControlEClass, SQL_CONTROL__AUTO_UPDATE_QUERY);
        createEAttribute(sQLControlEClass, SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED);
        createEAttribute(sQLControlEClass, SQL_CONTROL__MULTIPLE_CONTEXTS);
        createEAttribute(sQLControlEClass, SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED);
        createEAttribute(sQLControlEClass, SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT);
        createEAttribute(sQLControlEClass, SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED);
        createEAttribute(sQLControlEClass, SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE);
        createEAttribute(sQLControlEClass, SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED);
        createEAttribute(sQLControlEClass, SQL_CONTROL__VALID_CARDINALITIES);
        createEAttribute(sQLControlEClass, SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED);
        createEAttribute(sQLControlEClass, SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT);
        createEAttribute(sQLControlEClass, SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED);

        connectionControlEClass = createEClass(CONNECTION_CONTROL);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_RESULT_SET_SIZE);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_EXECUTION_TIME);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__COST_ESTIMATE);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_ITEM_LENGTH);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__COST_ESTIMATE_ENABLED);
        createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED);

        eTableToStringMapEntryEClass = createEClass(ETABLE_TO_STRING_MAP_ENTRY);
        createEReference(eTableToStringMapEntryEClass, ETABLE_TO_STRING_MAP_ENTRY__KEY);
        createEAttribute(eTableToStringMapEntryEClass, ETABLE_TO_STRING_MAP_ENTRY__VALUE);

        federatedTableEClass = createEClass(FEDERATED_TABLE);

        cardinalityEEnum = createEEnum(CARDINALITY);
        sQLDataTypeEEnum = createEEnum(SQL_DATA_TYPE);
        outerEEnum = createEEnum(OUTER);
        joinOperatorEEnum = createEEnum(JOIN_OPERATOR);
        ansi92FromFilterLevelEEnum = createEEnum(ANSI92_FROM_FILTER_LEVEL);
        behaviorEEnum = createEEnum(BEHAVIOR);
        keyTypeEEnum = createEEnum(KEY_TYPE);
        runnableEDataType = createEDataType(RUNNABLE);
    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        ConnectionPackage theConnectionPackage = (ConnectionPackage)EPackage.Registry.INSTANCE.getEPackage(ConnectionPackage.eNS_URI);
        EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);
        ExpressionPackage theExpressionPackage = (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage(ExpressionPackage.eNS_URI);
        LovPackage theLovPackage = (LovPackage)EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI);
        ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI);
        UiPackage theUiPackage = (UiPackage)EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI);
        ViewPackage theViewPackage = (ViewPackage)EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI);

        dataFoundationEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        dataFoundationEClass.getESuperTypes().add(theEntityPackage.getEntity());
        dataFoundationEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
        dataSourceEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        sQLDataSourceEClass.getESuperTypes().add(this.getDataSource());
        dataFederatorDataSourceEClass.getESuperTypes().add(this.getDataSource());
        tableEClass.getESuperTypes().add(theEntityPackage.getInheritable());
        tableEClass.getESuperTypes().add(theEntityPackage.getEntity());
        sQLTableEClass.getESuperTypes().add(this.getTable());
        derivedTableEClass.getESuperTypes().add(this.getTable());
        aliasTableEClass.getESuperTypes().add(this.getTable());
        columnEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        columnEClass.getESuperTypes().add(theEntityPackage.getEntity());
        calculatedColumnEClass.getESuperTypes().add(this.getColumn());
        inputColumnEClass.getESuperTypes().add(this.getColumn());
        aliasColumnEClass.getESuperTypes().add(this.getColumn());
        joinEClass.getESuperTypes().add(theEntityPackage.getInheritable());
        sQLJoinEClass.getESuperTypes().add(this.getJoin());
        contextEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        contextEClass.getESuperTypes().add(theEntityPackage.getEntity());
        familyEClass.getESuperTypes().add(theEntityPackage.getEntity());
        federatedTableEClass.getESuperTypes().add(this.getTable());

        initEClass(dataFoundationEClass, DataFoundation.class, "DataFoundation", false, false, true);
        initEReference(getDataFoundation_Tables(), this.getTable(), this.getTable_DataFoundation(), "tables", null, 0, -1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_Joins(), this.getJoin(), this.getJoin_DataFoundation(), "joins", null, 0, -1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_DataSource(), this.getSQLDataSource(), this.getSQLDataSource_DataFoundation(), "dataSource", null, 0, 1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_DataSources(), this.getDataFederatorDataSource(), this.getDataFederatorDataSource_DataFoundation(), "dataSources", null, 0, -1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_DataFoundationViews(), theViewPackage.getAbstractDataFoundationView(), theViewPackage.getAbstractDataFoundationView_DataFoundation(), "dataFoundationViews", null, 0, -1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_Contexts(), this.getContext(), this.getContext_DataFoundation(), "contexts", null, 0, -1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_Families(), this.getFamily(), this.getFamily_DataFoundation(), "families", null, 0, -1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_Prompts(), theParameterPackage.getPrompt(), null, "prompts", null, 0, -1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_ListsOfValues(), theLovPackage.getLov(), null, "listsOfValues", null, 0, -1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_VariablePrompts(), theParameterPackage.getPrompt(), null, "variablePrompts", null, 0, -1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_VariableListsOfValues(), theLovPackage.getLov(), null, "variableListsOfValues", null, 0, -1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_SqlControl(), this.getSQLControl(), null, "sqlControl", null, 0, 1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDataFoundation_ConnectionControl(), this.getConnectionControl(), null, "connectionControl", null, 0, 1, DataFoundation.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getDataFoundation_OnCatalogAccess(), this.getRunnable(), "onCatalogAccess", null, 0, 1, DataFoundation.class, true, false, true, false, false, true, false, true);
        initEAttribute(getDataFoundation_CompareContextsWithJoins(), ecorePackage.getEBoolean(), "compareContextsWithJoins", null, 0, 1, DataFoundation.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataFoundation_CreateContextsFromCardinalities(), ecorePackage.getEBoolean(), "createContextsFromCardinalities", null, 0, 1, DataFoundation.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataFoundation_PathFinder4x(), ecorePackage.getEBoolean(), "pathFinder4x", null, 0, 1, DataFoundation.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataFoundation_Shortcuts4x(), ecorePackage.getEBoolean(), "shortcuts4x", null, 0, 1, DataFoundation.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataFoundation_DataFederator(), ecorePackage.getEBoolean(), "dataFederator", null, 0, 1, DataFoundation.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataFoundation_Comments(), ecorePackage.getEString(), "comments", null, 0, 1, DataFoundation.class, false, false, true, false, false, true, false, true);
        initEReference(getDataFoundation_CoreUniversesReferences(), theEntityPackage.getUniverseReference(), null, "coreUniversesReferences", null, 0, -1, DataFoundation.class, false, false, true, true, false, false, true, false, true);

        initEClass(dataSourceEClass, DataSource.class, "DataSource", true, false, true);
        initEReference(getDataSource_Connection(), theConnectionPackage.getConnection(), null, "connection", null, 0, 1, DataSource.class, false, false, true, false, true, false, true, false, true);

        initEClass(sQLDataSourceEClass, SQLDataSource.class, "SQLDataSource", false, false, true);
        initEReference(getSQLDataSource_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_DataSource(), "dataFoundation", null, 0, 1, SQLDataSource.class, false, false, true, false, false, false, true, false, true);
        initEAttribute(getSQLDataSource_Ansi92JoinSyntax(), ecorePackage.getEBoolean(), "ansi92JoinSyntax", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_AlwaysCaseSensitive(), ecorePackage.getEBoolean(), "alwaysCaseSensitive", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_AlwaysQuoteName(), ecorePackage.getEBoolean(), "alwaysQuoteName", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_BlobComparison(), ecorePackage.getEBoolean(), "blobComparison", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_BoundaryWeightTable(), ecorePackage.getEBoolean(), "boundaryWeightTable", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_ColumnsSort(), ecorePackage.getEBoolean(), "columnsSort", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_CombinedWithSynchro(), ecorePackage.getEBoolean(), "combinedWithSynchro", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_CorrectAggregatedConfitionsIfDrill(), ecorePackage.getEBoolean(), "correctAggregatedConfitionsIfDrill", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_CombinedWithoutParenthesis(), ecorePackage.getEBoolean(), "combinedWithoutParenthesis", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_ComplexOperators(), ecorePackage.getEBoolean(), "complexOperators", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_CumulativeObjectWhere(), ecorePackage.getEBoolean(), "cumulativeObjectWhere", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_DecimalComma(), ecorePackage.getEBoolean(), "decimalComma", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_DistinctValues(), ecorePackage.getEBoolean(), "distinctValues", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_EndSQL(), ecorePackage.getEString(), "endSQL", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_EvalWithoutParenthesis(), ecorePackage.getEBoolean(), "evalWithoutParenthesis", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_FilterInFrom(), ecorePackage.getEBoolean(), "filterInFrom", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_GlobalShortcuts(), ecorePackage.getEBoolean(), "globalShortcuts", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_GroupByForDistinct(), ecorePackage.getEBoolean(), "groupByForDistinct", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_MaxInListValues(), ecorePackage.getEInt(), "maxInListValues", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_JoinBySQL(), ecorePackage.getEBoolean(), "joinBySQL", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_ReplaceCommaByConcat(), ecorePackage.getEBoolean(), "replaceCommaByConcat", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_UnicodeStrings(), ecorePackage.getEBoolean(), "unicodeStrings", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEReference(getSQLDataSource_Parameters(), ecorePackage.getEStringToStringMapEntry(), null, "parameters", null, 0, -1, SQLDataSource.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_KeyForDistinctValues(), ecorePackage.getEBoolean(), "keyForDistinctValues", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLDataSource_BeginSQL(), ecorePackage.getEString(), "beginSQL", null, 0, 1, SQLDataSource.class, false, false, true, false, false, true, false, true);

        initEClass(dataFederatorDataSourceEClass, DataFederatorDataSource.class, "DataFederatorDataSource", false, false, true);
        initEReference(getDataFederatorDataSource_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_DataSources(), "dataFoundation", null, 0, 1, DataFederatorDataSource.class, false, false, true, false, false, false, true, false, true);
        initEAttribute(getDataFederatorDataSource_SourceId(), ecorePackage.getEString(), "sourceId", null, 0, 1, DataFederatorDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataFederatorDataSource_Catalog(), ecorePackage.getEString(), "catalog", null, 0, 1, DataFederatorDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataFederatorDataSource_Uri(), ecorePackage.getEString(), "uri", null, 0, 1, DataFederatorDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataFederatorDataSource_Color(), theUiPackage.getColor(), "color", null, 0, 1, DataFederatorDataSource.class, false, false, true, false, false, true, false, true);

        initEClass(tableEClass, Table.class, "Table", false, false, true);
        initEReference(getTable_Columns(), this.getColumn(), this.getColumn_Table(), "columns", null, 0, -1, Table.class, false, false, true, true, false, false, true, false, true);
        initEReference(getTable_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, Table.class, false, false, true, false, true, false, true, false, true);
        initEReference(getTable_PrimaryKey(), this.getKey(), null, "primaryKey", null, 0, 1, Table.class, false, false, true, true, false, false, true, false, true);
        initEReference(getTable_SecondaryKey(), this.getKey(), null, "secondaryKey", null, 0, 1, Table.class, false, false, true, true, false, false, true, false, true);
        initEReference(getTable_ForeignKeys(), this.getKey(), null, "foreignKeys", null, 0, -1, Table.class, false, false, true, true, false, false, true, false, true);
        initEReference(getTable_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_Tables(), "dataFoundation", null, 0, 1, Table.class, false, false, true, false, false, false, true, false, true);
        initEAttribute(getTable_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, Table.class, false, false, true, false, false, true, false, true);
        initEAttribute(getTable_Delimitation(), ecorePackage.getEByte(), "delimitation", null, 0, 1, Table.class, false, false, true, false, false, true, false, true);

        initEClass(keyEClass, Key.class, "Key", false, false, true);
        initEAttribute(getKey_Name(), ecorePackage.getEString(), "name", null, 0, 1, Key.class, false, false, true, false, false, true, false, true);
        initEAttribute(getKey_OtherColumnName(), ecorePackage.getEString(), "otherColumnName", null, 0, 1, Key.class, false, false, true, false, false, true, false, true);
        initEAttribute(getKey_KeyType(), this.getKeyType(), "keyType", null, 0, 1, Key.class, false, false, true, false, false, true, false, true);
        initEReference(getKey_Columns(), this.getColumn(), null, "columns", null, 0, -1, Key.class, false, false, true, false, true, false, true, false, true);

        initEClass(sQLTableEClass, SQLTable.class, "SQLTable", false, false, true);
        initEAttribute(getSQLTable_Owner(), ecorePackage.getEString(), "owner", null, 0, 1, SQLTable.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLTable_Qualifier(), ecorePackage.getEString(), "qualifier", null, 0, 1, SQLTable.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLTable_Type(), ecorePackage.getEString(), "type", null, 0, 1, SQLTable.class, false, false, true, false, false, true, false, true);

        initEClass(derivedTableEClass, DerivedTable.class, "DerivedTable", false, false, true);
        initEAttribute(getDerivedTable_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, DerivedTable.class, false, false, true, false, false, true, false, true);
        initEReference(getDerivedTable_EncodedExpression(), theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1, DerivedTable.class, false, false, true, true, false, false, true, false, true);

        initEClass(aliasTableEClass, AliasTable.class, "AliasTable", false, false, true);
        initEReference(getAliasTable_AliasedTable(), this.getTable(), null, "aliasedTable", null, 0, 1, AliasTable.class, false, false, true, false, true, false, true, false, true);

        initEClass(columnEClass, Column.class, "Column", false, false, true);
        initEReference(getColumn_Table(), this.getTable(), this.getTable_Columns(), "table", null, 0, 1, Column.class, false, false, true, false, false, false, true, false, true);
        initEAttribute(getColumn_DataType(), this.getSQLDataType(), "dataType", null, 0, 1, Column.class, false, false, true, false, false, true, false, true);
        initEAttribute(getColumn_DisplaySize(), ecorePackage.getELong(), "displaySize", null, 0, 1, Column.class, false, false, true, false, false, true, false, true);
        initEAttribute(getColumn_DecimalDigits(), ecorePackage.getEInt(), "decimalDigits", null, 0, 1, Column.class, false, false, true, false, false, true, false, true);
        initEAttribute(getColumn_Unsigned(), ecorePackage.getEBoolean(), "unsigned", null, 0, 1, Column.class, false, false, true, false, false, true, false, true);
        initEAttribute(getColumn_Nullable(), ecorePackage.getEBoolean(), "nullable", "true", 0, 1, Column.class, false, false, true, false, false, true, false, true);
        initEAttribute(getColumn_Visible(), ecorePackage.getEBoolean(), "visible", "true", 0, 1, Column.class, false, false, true, false, false, true, false, true);
        initEAttribute(getColumn_Delimitation(), ecorePackage.getEByte(), "delimitation", null, 0, 1, Column.class, false, false, true, false, false, true, false, true);

        initEClass(calculatedColumnEClass, CalculatedColumn.class, "CalculatedColumn", false, false, true);
        initEAttribute(getCalculatedColumn_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, CalculatedColumn.class, false, false, true, false, false, true, false, true);
        initEReference(getCalculatedColumn_EncodedExpression(), theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1, CalculatedColumn.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getCalculatedColumn_NativeExpression(), ecorePackage.getEBoolean(), "nativeExpression", null, 0, 1, CalculatedColumn.class, false, false, true, false, false, true, false, true);

        initEClass(inputColumnEClass, InputColumn.class, "InputColumn", false, false, true);
        initEReference(getInputColumn_Prompt(), theParameterPackage.getPrompt(), null, "prompt", null, 0, 1, InputColumn.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getInputColumn_Values(), ecorePackage.getEString(), "values", null, 0, -1, InputColumn.class, false, false, true, false, false, false, false, true);
        initEAttribute(getInputColumn_Behavior(), this.getBehavior(), "behavior", null, 0, 1, InputColumn.class, false, false, true, false, false, true, false, true);
        initEAttribute(getInputColumn_Question(), ecorePackage.getEString(), "question", null, 0, 1, InputColumn.class, false, false, true, false, false, true, false, true);
        initEAttribute(getInputColumn_Mandatory(), ecorePackage.getEBoolean(), "mandatory", null, 0, 1, InputColumn.class, false, false, true, false, false, true, false, true);

        initEClass(aliasColumnEClass, AliasColumn.class, "AliasColumn", false, false, true);
        initEReference(getAliasColumn_AliasedColumn(), this.getColumn(), null, "aliasedColumn", null, 0, 1, AliasColumn.class, false, false, true, false, true, false, true, false, true);

        initEClass(joinEClass, Join.class, "Join", false, false, true);
        initEReference(getJoin_LeftColumns(), this.getColumn(), null, "leftColumns", null, 0, -1, Join.class, false, false, true, false, true, false, true, false, true);
        initEReference(getJoin_RightColumns(), this.getColumn(), null, "rightColumns", null, 0, -1, Join.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getJoin_Shortcut(), ecorePackage.getEBoolean(), "shortcut", null, 0, 1, Join.class, false, false, true, false, false, true, false, true);
        initEAttribute(getJoin_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, Join.class, false, false, true, false, false, true, false, true);
        initEAttribute(getJoin_Cardinality(), this.getCardinality(), "cardinality", null, 0, 1, Join.class, false, false, true, false, false, true, false, true);
        initEReference(getJoin_LeftTable(), this.getTable(), null, "leftTable", null, 0, 1, Join.class, false, false, true, false, true, false, true, false, true);
        initEReference(getJoin_RightTable(), this.getTable(), null, "rightTable", null, 0, 1, Join.class, false, false, true, false, true, false, true, false, true);
        initEReference(getJoin_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_Joins(), "dataFoundation", null, 0, 1, Join.class, false, false, true, false, false, false, true, false, true);

        initEClass(sQLJoinEClass, SQLJoin.class, "SQLJoin", false, false, true);
        initEAttribute(getSQLJoin_OuterType(), this.getOuter(), "outerType", null, 0, 1, SQLJoin.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLJoin_AutoJoin(), ecorePackage.getEBoolean(), "autoJoin", null, 0, 1, SQLJoin.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLJoin_Operator(), this.getJoinOperator(), "operator", null, 0, 1, SQLJoin.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLJoin_Custom(), ecorePackage.getEBoolean(), "custom", null, 0, 1, SQLJoin.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLJoin_Ansi92Level(), this.getAnsi92FromFilterLevel(), "ansi92Level", null, 0, 1, SQLJoin.class, false, false, true, false, false, true, false, true);
        initEReference(getSQLJoin_EncodedExpression(), theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1, SQLJoin.class, false, false, true, true, false, false, true, false, true);

        initEClass(contextEClass, Context.class, "Context", false, false, true);
        initEReference(getContext_Joins(), this.getJoin(), null, "joins", null, 0, -1, Context.class, false, false, true, false, true, false, true, false, true);
        initEReference(getContext_ExcludedJoins(), this.getJoin(), null, "excludedJoins", null, 0, -1, Context.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getContext_Inherited(), ecorePackage.getEBoolean(), "inherited", null, 0, 1, Context.class, false, false, true, false, false, true, false, true);
        initEReference(getContext_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_Contexts(), "dataFoundation", null, 0, 1, Context.class, false, false, true, false, false, false, true, false, true);

        initEClass(familyEClass, Family.class, "Family", false, false, true);
        initEAttribute(getFamily_Font(), ecorePackage.getEString(), "font", null, 0, 1, Family.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFamily_Opacity(), ecorePackage.getEInt(), "opacity", null, 0, 1, Family.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFamily_BackColor(), theUiPackage.getColor(), "backColor", null, 0, 1, Family.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFamily_FontColor(), theUiPackage.getColor(), "fontColor", null, 0, 1, Family.class, false, false, true, false, false, true, false, true);
        initEReference(getFamily_DataFoundation(), this.getDataFoundation(), this.getDataFoundation_Families(), "dataFoundation", null, 0, 1, Family.class, false, false, true, false, false, false, true, false, true);

        initEClass(sQLControlEClass, SQLControl.class, "SQLControl", false, false, true);
        initEAttribute(getSQLControl_AllowSubQueries(), ecorePackage.getEBoolean(), "allowSubQueries", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_AllowSubQueriesOverloadeded(), ecorePackage.getEBoolean(), "allowSubQueriesOverloadeded", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_AllowOperators(), ecorePackage.getEBoolean(), "allowOperators", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_AllowOperatorsOverloaded(), ecorePackage.getEBoolean(), "allowOperatorsOverloaded", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_AllowComplexOperands(), ecorePackage.getEBoolean(), "allowComplexOperands", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_AllowComplexOperandsOverloaded(), ecorePackage.getEBoolean(), "allowComplexOperandsOverloaded", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_AutoUpdateQuery(), ecorePackage.getEBoolean(), "autoUpdateQuery", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_AutoUpdateQueryOverloaded(), ecorePackage.getEBoolean(), "autoUpdateQueryOverloaded", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_MultipleContexts(), ecorePackage.getEBoolean(), "multipleContexts", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_MultipleContextsOverloaded(), ecorePackage.getEBoolean(), "multipleContextsOverloaded", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_MultipleSQLForContext(), ecorePackage.getEBoolean(), "multipleSQLForContext", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_MultipleSQLForContextOverloaded(), ecorePackage.getEBoolean(), "multipleSQLForContextOverloaded", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_MultipleSQLForMeasure(), ecorePackage.getEBoolean(), "multipleSQLForMeasure", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_MultipleSQLForMeasureOverloaded(), ecorePackage.getEBoolean(), "multipleSQLForMeasureOverloaded", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_ValidCardinalities(), ecorePackage.getEBoolean(), "validCardinalities", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_ValidCardinalitiesOverloaded(), ecorePackage.getEBoolean(), "validCardinalitiesOverloaded", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_PreventCartesianProduct(), ecorePackage.getEBoolean(), "preventCartesianProduct", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLControl_PreventCartesianProductOverloaded(), ecorePackage.getEBoolean(), "preventCartesianProductOverloaded", null, 0, 1, SQLControl.class, false, false, true, false, false, true, false, true);

        initEClass(connectionControlEClass, ConnectionControl.class, "ConnectionControl", false, false, true);
        initEAttribute(getConnectionControl_MaxResultSetSize(), ecorePackage.getELong(), "maxResultSetSize", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionControl_MaxResultSetSizeOverloaded(), ecorePackage.getEBoolean(), "maxResultSetSizeOverloaded", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionControl_MaxExecutionTime(), ecorePackage.getELong(), "maxExecutionTime", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionControl_MaxExecutionTimeOverloaded(), ecorePackage.getEBoolean(), "maxExecutionTimeOverloaded", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionControl_CostEstimate(), ecorePackage.getELong(), "costEstimate", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionControl_CostEstimateOverloaded(), ecorePackage.getEBoolean(), "costEstimateOverloaded", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionControl_MaxItemLength(), ecorePackage.getELong(), "maxItemLength", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionControl_MaxItemLengthOverloaded(), ecorePackage.getEBoolean(), "maxItemLengthOverloaded", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionControl_MaxResultSetSizeEnabled(), ecorePackage.getEBoolean(), "maxResultSetSizeEnabled", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionControl_MaxExecutionTimeEnabled(), ecorePackage.getEBoolean(), "maxExecutionTimeEnabled", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionControl_CostEstimateEnabled(), ecorePackage.getEBoolean(), "costEstimateEnabled", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionControl_MaxItemLengthEnabled(), ecorePackage.getEBoolean(), "maxItemLengthEnabled", null, 0, 1, ConnectionControl.class, false, false, true, false, false, true, false, true);

        initEClass(eTableToStringMapEntryEClass, Map.Entry.class, "ETableToStringMapEntry", false, false, false);
        initEReference(getETableToStringMapEntry_Key(), this.getTable(), null, "key", null, 0, 1, Map.Entry.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getETableToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true);

        initEClass(federatedTableEClass, FederatedTable.class, "FederatedTable", false, false, true);

        initEEnum(cardinalityEEnum, Cardinality.class, "Cardinality");
        addEEnumLiteral(cardinalityEEnum, Cardinality.CUNKNOWN);
        addEEnumLiteral(cardinalityEEnum, Cardinality.C1_1);
        addEEnumLiteral(cardinalityEEnum, Cardinality.C1_N);
        addEEnumLiteral(cardinalityEEnum, Cardinality.CN_1);
        addEEnumLiteral(cardinalityEEnum, Cardinality.CN_N);

        initEEnum(sQLDataTypeEEnum, SQLDataType.class, "SQLDataType");
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.UNKNOWN);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.STRING);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.NUMERIC);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.DATE);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.DATETIME);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.TIME);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.LONG_TEXT);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.BLOB);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.BOOLEAN);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.INTEGER);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.DECIMAL);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.DOUBLE);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.BIG_INT);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.BINARY);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.BIT);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.CHAR);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.FLOAT);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.LONG_VAR_BINARY);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.LONG_VAR_CHAR);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.REAL);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.SMALL_INT);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.TIME_STAMP);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.TINY_INT);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.UNDEFINED);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.VAR_BINARY);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.VAR_CHAR);
        addEEnumLiteral(sQLDataTypeEEnum, SQLDataType.XML);

        initEEnum(outerEEnum, Outer.class, "Outer");
        addEEnumLiteral(outerEEnum, Outer.OUTER_NONE);
        addEEnumLiteral(outerEEnum, Outer.OUTER_LEFT);
        addEEnumLiteral(outerEEnum, Outer.OUTER_RIGHT);
        addEEnumLiteral(outerEEnum, Outer.OUTER_FULL);
        addEEnumLiteral(outerEEnum, Outer.OUTER_UNKNOWN);

        initEEnum(joinOperatorEEnum, JoinOperator.class, "JoinOperator");
        addEEnumLiteral(joinOperatorEEnum, JoinOperator.EQUAL);
        addEEnumLiteral(joinOperatorEEnum, JoinOperator.NOT_EQUAL);
        addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER);
        addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS);
        addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER_OR_EQUAL);
        addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS_OR_EQUAL);
        addEEnumLiteral(joinOperatorEEnum, JoinOperator.BETWEEN);
        addEEnumLiteral(joinOperatorEEnum, JoinOperator.COMPLEX);
        addEEnumLiteral(joinOperatorEEnum, JoinOperator.UNKNOWN);

        initEEnum(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.class, "Ansi92FromFilterLevel");
        addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.DEFAULT);
        addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.NONE);
        addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.ALL_OBJECTS);
        addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.ANY_OBJECTS);
        addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.EXCEPT_OBJECTS);

        initEEnum(behaviorEEnum, Behavior.class, "Behavior");
        addEEnumLiteral(behaviorEEnum, Behavior.NOINPUT);
        addEEnumLiteral(behaviorEEnum, Behavior.OPTIONAL);
        addEEnumLiteral(behaviorEEnum, Behavior.MANDATORY);
        addEEnumLiteral(behaviorEEnum, Behavior.FREE_PROMPT);
        addEEnumLiteral(behaviorEEnum, Behavior.LOV_PROMPT);
        addEEnumLiteral(behaviorEEnum, Behavior.STATIC_VALUE);

        initEEnum(keyTypeEEnum, KeyType.class, "KeyType");
        addEEnumLiteral(keyTypeEEnum, KeyType.PRIMARY);
        addEEnumLiteral(keyTypeEEnum, KeyType.FOREIGN);
        addEEnumLiteral(keyTypeEEnum, KeyType.SECONDARY);

        initEDataType(runnableEDataType, Runnable.class, "Runnable", false, false);
    }

} //DatafoundationPackageImpl
