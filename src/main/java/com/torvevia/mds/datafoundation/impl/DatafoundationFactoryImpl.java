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
            case 0: return createDataFoundation();
            case 2: return createSQLDataSource();
            case 3: return createDataFederatorDataSource();
            case 4: return createTable();
            case 5: return createKey();
            case 6: return createSQLTable();
            case 7: return createDerivedTable();
            case 8: return createAliasTable();
            case 9: return createColumn();
            case 10: return createCalculatedColumn();
            case 11: return createInputColumn();
            case 12: return createAliasColumn();
            case 13: return createJoin();
            case 14: return createSQLJoin();
            case 15: return createContext();
            case 16: return createFamily();
            case 17: return createSQLControl();
            case 18: return createConnectionControl();
            case 19: return (EObject)createETableToStringMapEntry();
            case 20: return createFederatedTable();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case 21:
                return createCardinalityFromString(eDataType, initialValue);
            case 22:
                return createSQLDataTypeFromString(eDataType, initialValue);
            case 23:
                return createOuterFromString(eDataType, initialValue);
            case 24:
                return createJoinOperatorFromString(eDataType, initialValue);
            case 25:
                return createAnsi92FromFilterLevelFromString(eDataType, initialValue);
            case 26:
                return createBehaviorFromString(eDataType, initialValue);
            case 27:
                return createKeyTypeFromString(eDataType, initialValue);
            case 28:
                return createRunnableFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case 21:
                return convertCardinalityToString(eDataType, instanceValue);
            case 22:
                return convertSQLDataTypeToString(eDataType, instanceValue);
            case 23:
                return convertOuterToString(eDataType, instanceValue);
            case 24:
                return convertJoinOperatorToString(eDataType, instanceValue);
            case 25:
                return convertAnsi92FromFilterLevelToString(eDataType, instanceValue);
            case 26:
                return convertBehaviorToString(eDataType, instanceValue);
            case 27:
                return convertKeyTypeToString(eDataType, instanceValue);
            case 28:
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
