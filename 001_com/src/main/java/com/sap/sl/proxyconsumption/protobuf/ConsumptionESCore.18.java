package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * Holds one descriptor per rpc model class, and all of them follow the same pattern. Each has an
 * obj constant bound to a singleton Impl, an ESFields view listing the features, and an Impl that
 * pairs the Java class with its rpcPackage literal. A new type has to copy all three parts
 * together.
 */
public interface ConsumptionESCore
{
	
	// --------------------------------------------------------------------------------------------------------------------------
	// === RPC OBJECTS
	// --------------------------------------------------------------------------------------------------------------------------
	
	public static interface rpc
	{
	    public static interface CheckCustomSqlInput
	    {
	        /**
	         * Interface fields are implicitly public static final. Reading obj initializes Impl
	         * and yields its single shared instance, so every caller sees the same descriptor.
	         */
	        ESObj obj = ESObj.Impl.impl;
	        
	        /**
	         * The model class is written fully qualified because, inside rpc, the simple name
	         * CheckCustomSqlInput means this descriptor interface. The same holds for every
	         * descriptor below that shares a name with its model class.
	         */
	        public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>
	        {
	            ESFields fields();
	            
	            /**
	             * Each method here needs a matching member in the anonymous class inside Impl. The
	             * anonymous class must implement every method of this interface, or the code does
	             * not compile.
	             */
	            public static interface ESFields
	            {
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<String> query();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<String> universeId();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates();
	            }
	                                    
	            /**
	             * Binds the generic base to CheckCustomSqlInput. obj() returns this, so the
	             * descriptor and its obj view are the same object.
	             */
	            final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput> implements ESObj
	            {
	                private Impl()                                                                                   
	                {                                                                                                    
	                    // The class and the literal must name the same model class. Every feature
	                    // literal used in fields below carries this literal as its prefix, so no
	                    // field points at another class's feature.
	                    super(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT);
	                }
	                
	                /**
	                 * This is the only instance, because the constructor is private and the class
	                 * final. It is built during static initialization of Impl, and that runs the
	                 * field setup in fields as part of construction.
	                 */
	                static final Impl impl = new Impl(); 
	                public final ESObj obj() { return this; }   
	                
	                /**
	                 * Instances come from the package factory singleton rather than a constructor,
	                 * and each call returns a new object.
	                 */
	                @Override protected com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput newInstance()                     
	               { 
	                   return rpcFactory.eINSTANCE.createCheckCustomSqlInput();
	               }   
	                
	                /**
	                 * Returns the one ESFields built with this instance, never a new one.
	                 */
	                public final ESFields fields() { return fields; }
	                /**
	                 * Java runs instance field initializers after super() returns, so this
	                 * anonymous ESFields is built only once the base class holds the class and
	                 * literal from the constructor. attributeToOne and the reference helpers are
	                 * inherited from ESCore.Obj.Abstract and run against this Impl.
	                 */
	                private final ESFields fields = new ESFields()
	                {
	                    // Each Field is created once, and its accessor returns that same object.
	                    // Field identity therefore stays fixed for the life of the singleton.
	                    private final Field<String> query         = attributeToOne(String.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY); 
	                    public final Field<String> query() { return query; }

	                    private final Field<String> universeId         = attributeToOne(String.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID); 
	                    public final Field<String> universeId() { return universeId; }
	                    
	                    // A many-valued reference is typed as List<? extends Answer> on the Field,
	                    // but only the element class is passed to referenceToMany.
	                    private final Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__ANSWERS); 
	                    public final Field<List<? extends com.sap.sl.parameter.Answer>> answers() { return answers; }
	                    
	                    // A single-valued model object uses referenceToOne. Plain values such as
	                    // String use attributeToOne.
	                    private final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN);
	                    public final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() { return queryExecutionPlan; }
	                    
	                    
	                    
	                    private final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES); 
	                    public final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates() { return queryOnQueryUpdates; }
	                };
	               
	            }   
	         }
	    }  // end of CheckCustomSqlInput interface
	    
	    

	    public static interface CheckCustomSqlResult
	    {
	        ESObj obj = ESObj.Impl.impl;
	        
	        public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>
	        {
	            ESFields fields();
	            
	            public static interface ESFields
	            {
	                /**
	                 * Result stays unqualified only because no descriptor in rpc is named Result.
	                 * A nested type of that name would shadow the import. The same applies to
	                 * PhysicalSchemaType.
	                 */
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<Result> result();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters();
	            }
	                                    
	            final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult> implements ESObj
	            {
	                private Impl()                                                                                   
	                {                                                                                                    
	                    // The literal must match the class passed beside it. Both feature literals
	                    // in fields carry its prefix.
	                    super(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT);
	                }
	                
	                static final Impl impl = new Impl(); 
	                public final ESObj obj() { return this; }   
	                
	                @Override protected com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult newInstance()                     
	               { 
	                   return rpcFactory.eINSTANCE.createCheckCustomSqlResult();
	               }   
	                
	                public final ESFields fields() { return fields; }
	                private final ESFields fields = new ESFields()
	                {
	                    // Result goes through attributeToOne, so it is handled as an attribute
	                    // value, not a referenced object.
	                    private final Field<Result> result         = attributeToOne(Result.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT__RESULT); 
	                    public final Field<Result> result() { return result; }

	                    // Parameters are held as a many-valued reference. Only the element class
	                    // is passed.
	                    private final Field<List<? extends com.sap.sl.parameter.Parameter>> parameters = referenceToMany(com.sap.sl.parameter.Parameter.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT__PARAMETERS); 
	                    public final Field<List<? extends com.sap.sl.parameter.Parameter>> parameters() { return parameters; }
	                    
	                };
	               
	            }   
	         }
	    }  // end of CheckCustomSqlResult interface

	    
	    
	    public static interface CheckDataAccessRightInput
	    {
	        ESObj obj = ESObj.Impl.impl;
	        
	        public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>
	        {
	            ESFields fields();
	            
	            public static interface ESFields
	            {
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<String> universeId();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
	            }
	                                    
	            final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput> implements ESObj
	            {
	                private Impl()                                                                                   
	                {                                                                                                    
	                    // The literal must match the class passed beside it. The two feature
	                    // literals below share its prefix.
	                    super(com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput.class, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT);
	                }
	                
	                static final Impl impl = new Impl(); 
	                public final ESObj obj() { return this; }   
	                
	                @Override protected com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput newInstance()                     
	               { 
	                   return rpcFactory.eINSTANCE.createCheckDataAccessRightInput();
	               }   
	                
	                public final ESFields fields() { return fields; }
	                private final ESFields fields = new ESFields()
	                {
	                    private final Field<String> universeId         = attributeToOne(String.class, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID); 
	                    public final Field<String> universeId() { return universeId; }

	                    
	                    // Answers are a many-valued reference here, as in CheckCustomSqlInput, but
	                    // under this class's own feature literal.
	                    private final Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS); 
	                    public final Field<List<? extends com.sap.sl.parameter.Answer>> answers() { return answers; }
	                    
	                };
	               
	            }   
	         }
	    }  // end of CheckDataAccessRightInput interface
	    
	    





	    /**
	     * This descriptor's simple name matches the model class that CubeDataSource.connection
	     * refers to. References to that model class stay fully qualified.
	     */
	    public static interface CubeConnection
	    {
	        ESObj obj = ESObj.Impl.impl;
	        
	        public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>
	        {
	            ESFields fields();
	            
	            public static interface ESFields
	            {
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String>               connectionString();
		            ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String>               networkLayer();
		            ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String>               dataBase();
			        ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String>               parameterString();
			        ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String>               connectionUri();
			        ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<Boolean>              connectionAvailable();

	            }
	                                    
	            final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection> implements ESObj
	            {
	                private Impl()                                                                                   
	                {                                                                                                    
	                    // The literal must match the class passed beside it. All six feature
	                    // literals in fields carry its prefix.
	                    super(com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class, rpcPackage.Literals.CUBE_CONNECTION);
	                }
	                
	                static final Impl impl = new Impl(); 
	                public final ESObj obj() { return this; }   
	                
	                @Override protected com.sap.sl.proxyconsumption.services.rpc.CubeConnection newInstance()                     
	               { 
	                   return rpcFactory.eINSTANCE.createCubeConnection();
	               }   
	                
	                public final ESFields fields() { return fields; }
	                private final ESFields fields = new ESFields()
	                {
	                    private final Field<String> connectionString          = attributeToOne(String.class,                rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_STRING); 
				        public final Field<String> connectionString() {    return connectionString; }
				        
					    private final Field<String> networkLayer                                           = attributeToOne(String.class,                rpcPackage.Literals.CUBE_CONNECTION__NETWORK_LAYER);
					    public final Field<String> networkLayer() {    return networkLayer; }
					    
					    private final Field<String> dataBase                                               = attributeToOne(String.class,                rpcPackage.Literals.CUBE_CONNECTION__DATA_BASE);
					    public final Field<String> dataBase() {    return dataBase; }

					    
						private final Field<String> parameterString                                           = attributeToOne(String.class,                rpcPackage.Literals.CUBE_CONNECTION__PARAMETER_STRING);
						public final Field<String> parameterString() {    return parameterString; }	  
						
					    private final Field<String> connectionUri                                           = attributeToOne(String.class,                rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_URI); 
					    public final Field<String> connectionUri() {    return connectionUri; }    
					    
					    
					    // The boxed Boolean class is passed because Field takes a type argument,
					    // and primitives cannot be type arguments.
					    private final Field<Boolean> connectionAvailable	= attributeToOne(Boolean.class,	rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_AVAILABLE); 
		                public final Field<Boolean> connectionAvailable() { return connectionAvailable; } 
	                };
	               
	            }   
	         }
	    }  // end of CubeConnection interface
	    
	    
	    
	    
	    public static interface CubeDataSource
	    {
	        ESObj obj = ESObj.Impl.impl;
	        
	        public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>
	        {
	            ESFields fields();
	            
	            public static interface ESFields
	            {
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<PhysicalSchemaType>                       schema();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<String>                                   querySpec();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<String>                                   fallbackLocale();
	                
	            
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.datasource.DataSource>                                                   dataSource();
	                /**
	                 * This is the rpc model class CubeConnection, not the descriptor interface of
	                 * the same simple name declared above. Only the fully qualified name tells
	                 * them apart here.
	                 */
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection>                                               connection();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>>                          localizationBindings();

	            }
	                   
	            final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource> implements ESObj
	            {
	                private Impl()                                                                                   
	                {                                                                                                    
	                    // The literal must match the class passed beside it. All six feature
	                    // literals in fields carry its prefix.
	                    super(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource.class, rpcPackage.Literals.CUBE_DATA_SOURCE);
	                }
	                
	                static final Impl impl = new Impl(); 
	                public final ESObj obj() { return this; }   
	                
	                @Override protected com.sap.sl.proxyconsumption.services.rpc.CubeDataSource newInstance()                     
	               { 
	                   return rpcFactory.eINSTANCE.createCubeDataSource();
	               }   
	                
	                public final ESFields fields() { return fields; }
	                private final ESFields fields = new ESFields()
	                {
	                    
	                    // PhysicalSchemaType goes through attributeToOne, so it is handled as an
	                    // attribute value, not a referenced object.
	                    private final Field<PhysicalSchemaType> schema		= attributeToOne(PhysicalSchemaType.class,	rpcPackage.Literals.CUBE_DATA_SOURCE__SCHEMA); 
		                                public final Field<PhysicalSchemaType> schema() { return schema; }
		                                
		                private final Field<String> querySpec				= attributeToOne(String.class,				rpcPackage.Literals.CUBE_DATA_SOURCE__QUERY_SPEC); 
		                                public final Field<String> querySpec() { return querySpec; }
		                
		                private final Field<String>                                      				    fallbackLocale                          = attributeToOne(String.class,rpcPackage.Literals.CUBE_DATA_SOURCE__FALLBACK_LOCALE);
		                public final Field<String>                                                          fallbackLocale()                        { return fallbackLocale;    }
	                    
	                    

						// DataSource comes from another package, but it is still bound through
						// this class's own feature literal.
						private final Field<com.sap.sl.datasource.DataSource> dataSource                         = referenceToOne(com.sap.sl.datasource.DataSource.class,rpcPackage.Literals.CUBE_DATA_SOURCE__DATA_SOURCE);
						public final Field<com.sap.sl.datasource.DataSource> dataSource() {    return dataSource; }
	                    
						private final Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection                                      = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class,              rpcPackage.Literals.CUBE_DATA_SOURCE__CONNECTION);
						public final Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection() { return connection; }
	                    
						// Localization bindings are a many-valued reference, typed as List<?
						// extends LocalizationBinding>.
						private final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings       = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class,        rpcPackage.Literals.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS);
						public final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings() { return localizationBindings; }
	                    
	                };
	               
	            }   
	         }
	    }  // end of CubeDataSource interface
	    
	    

	    
	}
	
	
}
