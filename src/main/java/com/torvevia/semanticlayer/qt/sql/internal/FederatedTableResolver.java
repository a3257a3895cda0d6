package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.services.parser.atfunction.AtFunction;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.Construct;
import com.torvevia.mds.services.parser.atfunction.ConstructList;
import com.torvevia.mds.services.parser.atfunction.ParseException;
import com.torvevia.mds.services.parser.atfunction.StringConstant;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.ftrewriting.IFTRewriter;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Query Transformation FederatedTable resolver utilities
 */
public class FederatedTableResolver {
	
    // ================================================================================
    // Static constants
    // ================================================================================

	/**
	 * Logger used for tracing
	 */
	private static final ILogger LOGGER = LoggerManager.getLogger(FederatedTableResolver.class);

    // ================================================================================
    // Static methods
    // ================================================================================

	/**
	 * Replace @FUNCTION by AtFunc('FUNCTION', 'id')
	 * @param sql the input sql script
	 * @param atFunctionMap a MAP which contains the AtFunc placeholders as keys and the original functions as values
	 * @param counter the counter used to put and id
	 * @return the simplified sql query where @FUNCTION are replaced by AtFunc placeholders
	 * @throws ParseException if the input sql script is not valid (errors while parsing the @FCT)
	 */
	protected static String simplify(final String sql, final Map<AtFunction,AtFunction> atFunctionMap, int counter) 
	throws ParseException{
		// counter is passed by value, so ids start at counter + 1 and the caller's value is
		// unchanged. With 0 and two @ functions the placeholders carry ids '1' and '2', each next
		// to its quoted function name. Only elements of a top-level ConstructList are replaced;
		// any other construct comes back as its parsed text.
		String retVal = null;
		AtFunctionParser parser = new AtFunctionParser(new StringReader(sql));
		parser.ReInit(new StringReader(sql));
		Construct construct=parser.start();
		ConstructList list=null;
		AtFunction originalAtFunction=null;
		AtFunction placeHolder=null;
		if (construct instanceof ConstructList) {
			list=(ConstructList)construct;
			for (int i=0;i<list.size();i++) {
				if (list.get(i) instanceof AtFunction) {
					originalAtFunction = (AtFunction)list.get(i);
					counter+=1;
					placeHolder= new AtFunction("AtFunc");
					placeHolder.getArguments().add(new StringConstant("'"+originalAtFunction.getName()+"'"));
					placeHolder.getArguments().add(new StringConstant("'"+Integer.toString(counter)+"'"));
					list.set(i,placeHolder);
					// restore finds the original only if the re-parsed placeholder equals this
					// key, so the placeholder text must reach restore unaltered.
					atFunctionMap.put(placeHolder, originalAtFunction);
				}
			}
		}
		retVal=construct.toString();			
		return retVal;
	}

	/**
	 * Replace the AtFunc placeholders by their corresponding original AtFunction
	 * @param sql the modifed sql script
	 * @param atFunctionMap a MAP which contains the AtFunc placeholders as keys and the original functions as values
	 * @return the restored sql query where the AtFunc placeholders are replaced by the original functions
	 * @throws ParseException if the input sql script is not valid (errors while parsing the AtFunc(id)
	 */
	protected static String restore(final String sql, final Map<AtFunction,AtFunction> atFunctionMap) throws ParseException{
		String retVal = null;
		AtFunctionParser parser = new AtFunctionParser(new StringReader(sql));
		parser.ReInit(new StringReader(sql));
		Construct construct=parser.start();
		if (construct instanceof ConstructList) {
			ConstructList list=(ConstructList)construct;
			for (int i=0;i<list.size();i++) {
				Construct item = list.get(i);
				if (item instanceof AtFunction) {
					AtFunction atFunction=(AtFunction)item;
					// Names match without regard to case. An AtFunc with no map entry fails as an
					// internal error instead of being left in place.
					if ("AtFunc".equalsIgnoreCase(atFunction.getName())) {
						AtFunction placeHolder=atFunction;
						AtFunction originalAtFunction=atFunctionMap.get(placeHolder);
						if (null==originalAtFunction) {
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
									null, "Failed to restore "+placeHolder.toString());
						} 
						list.set(i,originalAtFunction);
					}
				}
			}
		} 
		retVal=construct.toString();			
		return retVal;
	}
	

    /**
     * This method replaces FederatedTables with a SQLString in the data source scripts of the tree
     * @param rootNode the QT tree without resolved FederatedTable
     * @param universe the universe used to get FedaretaedTables definitions
     * @param rewriter the rewriter used to resolve the FederatedTables
     */
    public static void resolveFederatedTables(SQLQueryTreeNode rootNode, final Universe universe, final IFTRewriter rewriter) {
        // Operator nodes only recurse into their children. Only non-operator nodes have their
        // script rewritten. Every child is cast to SQLQueryTreeNode.
        if (!rootNode.isOperatorNode()) {
            String initialSQLString = rootNode.getDataSourceScript();
            String rewritenSql=resolveFederatedTables(initialSQLString, universe, rewriter);
            rootNode.setDataSourceScriptForFederatedTable(rewritenSql);
        }
        else {
            for (QueryTreeNode node : rootNode.getChildren()) {
                resolveFederatedTables ((SQLQueryTreeNode)node, universe, rewriter);
            }
        }
    }
    
    /**
     * This method replaces FederatedTables & AtFunctions with simple SQL strings
     * @param initialSQLString the input SQL script to be rewritten
     * @param universe the universe used to get FederatedTables definitions
     * @param rewriter the rewriter used to resolve the FederatedTables
     * @return the rewritten SQL string where FederatedTables and AtFunction are resolved
     */
    public static String resolveFederatedTables(String initialSQLString, final Universe universe, final IFTRewriter rewriter) {
    	String retVal=null;

    	if (null==universe) {
    		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                    null, "FederatedTable rewriting failed: universe == null.");
    	}
    	// A null script, or one shorter than 10 characters, is rejected before the rewriter is
    	// called.
    	if ((null==initialSQLString)||(initialSQLString.length()<10)) {
    		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                    null, "FederatedTable rewriting failed: initialSQLString == "+initialSQLString);
    	}
    	
        try {
        	retVal=rewriter.rewriteQuery(universe, initialSQLString);
        } catch (Throwable e ) {
        	String errMsg = "[FederatedTable QueryRewritingException]"+e.getClass().getName() + ":" + e.getMessage();
            LOGGER.error(errMsg, e);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                    e, errMsg);
        }        
        return retVal;
        
    }    
    
    private static String EXTENSION_POINT_ID = "com.torvevia.semanticlayer.qt.ftrewriting";
    
    /**
     * @return the single FederatedTable rewriter registered at the extension point
     */
    public static IFTRewriter getSQLStringRewriter () {
    	// Exactly one extension at EXTENSION_POINT_ID must supply a rewriter; none or several is
    	// an internal error. createExecutableExtension builds a new instance on every call, and a
    	// CoreException while creating one is rethrown as an internal error.
    	IExtensionRegistry reg = OsgiPlatform.getExtensionRegistry();
    	IConfigurationElement[] elements = reg.getConfigurationElementsFor(EXTENSION_POINT_ID);
    	ArrayList<IFTRewriter> rewriters=new ArrayList<IFTRewriter>();
    	if (elements != null) {
    		for (IConfigurationElement el : elements) {
    			Object rewriterObject=null;
    			try {
    				rewriterObject=el.createExecutableExtension("class");
    				rewriters.add((IFTRewriter)rewriterObject);
    			} catch (CoreException e) {
    				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
    		                e, e.getMessage());
    			} 
    		}
    	}
    	if (rewriters.isEmpty()) {
    		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                    null, "FederatedTable rewriting failed: No rewriter found.");
    	}
    	if (rewriters.size()>1) {
    		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                    null, "FederatedTable rewriting failed: " + rewriters.size()+" rewriters found.");
    	}
    	IFTRewriter ftRewriter = rewriters.get(0);
    	return ftRewriter;
    }
}
