package com.torvevia.mds.datafoundation;

import com.torvevia.mds.datafoundation.impl.DatafoundationFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.datafoundation.DatafoundationPackage
 * @generated
 */
public interface DatafoundationFactory extends EFactory {
    DatafoundationFactory eINSTANCE = DatafoundationFactoryImpl.init();

    DataFoundation createDataFoundation();

    SQLDataSource createSQLDataSource();

    DataFederatorDataSource createDataFederatorDataSource();

    Table createTable();

    Key createKey();

    SQLTable createSQLTable();

    DerivedTable createDerivedTable();

    AliasTable createAliasTable();

    Column createColumn();

    CalculatedColumn createCalculatedColumn();

    InputColumn createInputColumn();

    AliasColumn createAliasColumn();

    Join createJoin();

    SQLJoin createSQLJoin();

    Context createContext();

    Family createFamily();

    SQLControl createSQLControl();

    ConnectionControl createConnectionControl();

    FederatedTable createFederatedTable();

    DatafoundationPackage getDatafoundationPackage();

} //DatafoundationFactory
