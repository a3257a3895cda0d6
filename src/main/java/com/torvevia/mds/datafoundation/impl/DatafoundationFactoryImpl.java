package com.torvevia.mds.datafoundation.impl;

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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class DatafoundationFactoryImpl extends EFactoryImpl implements DatafoundationFactory {
    public static DatafoundationFactory init() {
        try {
            DatafoundationFactory theDatafoundationFactory = (DatafoundationFactory)EPackage.Registry.INSTANCE.getEFactory(DatafoundationPackage.eNS_URI);
            if (theDatafoundationFactory != null) {
                return theDatafoundationFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new DatafoundationFactoryImpl();
    }

    public DatafoundationFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case DatafoundationPackage.DATA_FOUNDATION: return createDataFoundation();
            case DatafoundationPackage.SQL_DATA_SOURCE: return createSQLDataSource();
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE: return createDataFederatorDataSource();
            case DatafoundationPackage.TABLE: return createTable();
            case DatafoundationPackage.KEY: return createKey();
            case DatafoundationPackage.SQL_TABLE: return createSQLTable();
            case DatafoundationPackage.DERIVED_TABLE: return createDerivedTable();
            case DatafoundationPackage.ALIAS_TABLE: return createAliasTable();
            case DatafoundationPackage.COLUMN: return createColumn();
            case DatafoundationPackage.CALCULATED_COLUMN: return createCalculatedColumn();
            case DatafoundationPackage.INPUT_COLUMN: return createInputColumn();
            case DatafoundationPackage.ALIAS_COLUMN: return createAliasColumn();
            case DatafoundationPackage.JOIN: return createJoin();
            case DatafoundationPackage.SQL_JOIN: return createSQLJoin();
            case DatafoundationPackage.CONTEXT: return createContext();
            case DatafoundationPackage.FAMILY: return createFamily();
            case DatafoundationPackage.SQL_CONTROL: return createSQLControl();
            case DatafoundationPackage.CONNECTION_CONTROL: return createConnectionControl();
            case DatafoundationPackage.ETABLE_TO_STRING_MAP_ENTRY: return (EObject)createETableToStringMapEntry();
            case DatafoundationPackage.FEDERATED_TABLE: return createFederatedTable();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case DatafoundationPackage.CARDINALITY:
                return createCardinalityFromString(eDataType, initialValue);
            case DatafoundationPackage.SQL_DATA_TYPE:
                return createSQLDataTypeFromString(eDataType, initialValue);
            case DatafoundationPackage.OUTER:
                return createOuterFromString(eDataType, initialValue);
            case DatafoundationPackage.JOIN_OPERATOR:
                return createJoinOperatorFromString(eDataType, initialValue);
            case DatafoundationPackage.ANSI92_FROM_FILTER_LEVEL:
                return createAnsi92FromFilterLevelFromString(eDataType, initialValue);
            case DatafoundationPackage.BEHAVIOR:
                return createBehaviorFromString(eDataType, initialValue);
            case DatafoundationPackage.KEY_TYPE:
                return createKeyTypeFromString(eDataType, initialValue);
            case DatafoundationPackage.RUNNABLE:
                return createRunnableFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case DatafoundationPackage.CARDINALITY:
                return convertCardinalityToString(eDataType, instanceValue);
            case DatafoundationPackage.SQL_DATA_TYPE:
                return convertSQLDataTypeToString(eDataType, instanceValue);
            case DatafoundationPackage.OUTER:
                return convertOuterToString(eDataType, instanceValue);
            case DatafoundationPackage.JOIN_OPERATOR:
                return convertJoinOperatorToString(eDataType, instanceValue);
            case DatafoundationPackage.ANSI92_FROM_FILTER_LEVEL:
                return convertAnsi92FromFilterLevelToString(eDataType, instanceValue);
            case DatafoundationPackage.BEHAVIOR:
                return convertBehaviorToString(eDataType, instanceValue);
            case DatafoundationPackage.KEY_TYPE:
                return convertKeyTypeToString(eDataType, instanceValue);
            case DatafoundationPackage.RUNNABLE:
                return convertRunnableToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public DataFoundation createDataFoundation() {
        com.torvevia.mds.datafoundation.impl.DataFoundationImpl o = new DataFoundationImpl();
        return o;
    }

    public SQLDataSource createSQLDataSource() {
        com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl o = new SQLDataSourceImpl();
        return o;
    }

    public DataFederatorDataSource createDataFederatorDataSource() {
        com.torvevia.mds.datafoundation.impl.DataFederatorDataSourceImpl o = new DataFederatorDataSourceImpl();
        return o;
    }

    public Table createTable() {
        com.torvevia.mds.datafoundation.impl.TableImpl o = new TableImpl();
        return o;
    }

    public Key createKey() {
        com.torvevia.mds.datafoundation.impl.KeyImpl o = new KeyImpl();
        return o;
    }

    public SQLTable createSQLTable() {
        com.torvevia.mds.datafoundation.impl.SQLTableImpl o = new SQLTableImpl();
        return o;
    }

    public DerivedTable createDerivedTable() {
        com.torvevia.mds.datafoundation.impl.DerivedTableImpl o = new DerivedTableImpl();
        return o;
    }

    public AliasTable createAliasTable() {
        com.torvevia.mds.datafoundation.impl.AliasTableImpl o = new AliasTableImpl();
        return o;
    }

    public Column createColumn() {
        com.torvevia.mds.datafoundation.impl.ColumnImpl o = new ColumnImpl();
        return o;
    }

    public CalculatedColumn createCalculatedColumn() {
        com.torvevia.mds.datafoundation.impl.CalculatedColumnImpl o = new CalculatedColumnImpl();
        return o;
    }

    public InputColumn createInputColumn() {
        com.torvevia.mds.datafoundation.impl.InputColumnImpl o = new InputColumnImpl();
        return o;
    }

    public AliasColumn createAliasColumn() {
        com.torvevia.mds.datafoundation.impl.AliasColumnImpl o = new AliasColumnImpl();
        return o;
    }

    public Join createJoin() {
        com.torvevia.mds.datafoundation.impl.JoinImpl o = new JoinImpl();
        return o;
    }

    public SQLJoin createSQLJoin() {
        com.torvevia.mds.datafoundation.impl.SQLJoinImpl o = new SQLJoinImpl();
        return o;
    }

    public Context createContext() {
        com.torvevia.mds.datafoundation.impl.ContextImpl o = new ContextImpl();
        return o;
    }

    public Family createFamily() {
        com.torvevia.mds.datafoundation.impl.FamilyImpl o = new FamilyImpl();
        return o;
    }

    public SQLControl createSQLControl() {
        com.torvevia.mds.datafoundation.impl.SQLControlImpl o = new SQLControlImpl();
        return o;
    }

    public ConnectionControl createConnectionControl() {
        com.torvevia.mds.datafoundation.impl.ConnectionControlImpl o = new ConnectionControlImpl();
        return o;
    }

    public ETableToStringMapEntryImpl createETableToStringMapEntry() {
        ETableToStringMapEntryImpl o = new ETableToStringMapEntryImpl();
        return o;
    }

    public FederatedTable createFederatedTable() {
        com.torvevia.mds.datafoundation.impl.FederatedTableImpl o = new FederatedTableImpl();
        return o;
    }

    public Cardinality createCardinalityFromString(EDataType eDataType, String initialValue) {
        Cardinality result = Cardinality.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertCardinalityToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public SQLDataType createSQLDataTypeFromString(EDataType eDataType, String initialValue) {
        SQLDataType result = SQLDataType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertSQLDataTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public Outer createOuterFromString(EDataType eDataType, String initialValue) {
        Outer result = Outer.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertOuterToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public JoinOperator createJoinOperatorFromString(EDataType eDataType, String initialValue) {
        JoinOperator result = JoinOperator.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertJoinOperatorToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public Ansi92FromFilterLevel createAnsi92FromFilterLevelFromString(EDataType eDataType, String initialValue) {
        Ansi92FromFilterLevel result = Ansi92FromFilterLevel.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertAnsi92FromFilterLevelToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public Behavior createBehaviorFromString(EDataType eDataType, String initialValue) {
        Behavior result = Behavior.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertBehaviorToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public KeyType createKeyTypeFromString(EDataType eDataType, String initialValue) {
        KeyType result = KeyType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertKeyTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public Runnable createRunnableFromString(EDataType eDataType, String initialValue) {
        return (Runnable)super.createFromString(eDataType, initialValue);
    }

    public String convertRunnableToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    public DatafoundationPackage getDatafoundationPackage() {
        return (DatafoundationPackage)getEPackage();
    }

    @Deprecated
    public static DatafoundationPackage getPackage() {
        return DatafoundationPackage.eINSTANCE;
    }

} //DatafoundationFactoryImpl
