/*
 * Builds the text of a SQL SELECT statement for a view definition into a caller-supplied
 * StringBuilder. generateView widens the select list with the input columns of the first column's
 * table. It then emits each column either as a protected name or as a parenthesized calculated
 * expression with an alias, followed by FROM and an optional WHERE. The isEmptySelect flag is
 * shared by both column emitters, so only the first emitted column writes SELECT. Calculated
 * expressions are re-encoded to reject aggregates, then decoded directly or, on a Data Federator
 * foundation without DF syntax, wrapped as a native expression.
 */
package com.torvevia.semanticlayer.qt.sql.msu;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.semanticlayer.qt.helpers.CS2DFTypeConverter;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.parsers.CalculatedColumnSQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.QueryNativeSQLDecoder;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;

import java.util.Collection;
import java.util.Locale;

public class ViewGenerator 
{
    
    /**
     * Looks only at the direct children of the parser's status, not at the status itself, and
     * returns the first whose severity equals the requested one exactly, or null when there are no
     * children or none match.
     */
    private static IStatus getFirst(ParserState parserState, Severity severity) 
    {
        IStatus status = parserState.getStatus();
        if (status.hasChildren()) {
            for (IStatus child : status.getChildren()) {
                if (child.getSeverity() == severity) {
                        return child;
                }
            }
        }
        return null;
    }
	
	protected QueryUniverseImpl universe 			= null;
	protected DataFoundation 	dataFoundation 		= null;
    protected CalculatedColumnSQLDecoder decoder	= null;
    /**
     * Shared select-list state: true until a column has been written, telling addSqlColumn and
     * addCaculatedColumn whether to write SELECT or a comma.
     */
    protected boolean 			isEmptySelect 		= true;
	protected Locale 	pvlLocale = null;
	
    /**
     * The solver is passed only to the shared decoder; the other methods obtain a solver through
     * universe.getSolver().
     */
    public ViewGenerator(QueryUniverseImpl universe, DataFoundation dataFoundation, IConnectionSolver solver, Locale pvlLocale)
    {
        this.universe 		= universe;
        this.dataFoundation = dataFoundation;
        this.pvlLocale = pvlLocale;
        this.decoder = new CalculatedColumnSQLDecoder(this.universe, dataFoundation, solver, pvlLocale);
    }    
    
    /**
     * Calls add on the collection returned by getSelectPart(), so that collection must accept
     * additions; aliasTableName must be non-null because only its length is read.
     */
    public void generateView(ViewDefinition viewQueryDef, String aliasTableName, StringBuilder builder, Table localTable)
	{
		Collection <Column> columns = viewQueryDef.getSelectPart();
		if (null != columns && !columns.isEmpty())
		{        				
			// The first column's table is treated as the owner for all columns. Its InputColumns
			// not yet selected are appended in table order, e.g. selected {A} with table columns
			// A, B (both input) and C (calculated) gives A, B.
			Column aColumn = columns.iterator().next();
			Table theOwnerTalbe = aColumn.getTable();
			for (Column column : theOwnerTalbe.getColumns())
			{
				if (column instanceof InputColumn)
				{
					if (!columns.contains(column))
					{
						columns.add(column);
					}
				}
			}
			
			// Reset here so that the first column of this call writes SELECT even when the
			// instance was used before.
			isEmptySelect = true;   
			for (Column column : columns)
			{
	            // A non-null calculated column from AliasHelper sends the column down the
	            // expression path; any other column is written as a plain name.
	            CalculatedColumn calculatedColumn = AliasHelper.getCalculatedColumn(column);
	            if(calculatedColumn != null)
	            {
	            	addCaculatedColumn(calculatedColumn, builder);
	            }
	            else
	            {
	            	addSqlColumn(column, builder);
	            }
			}
	        builder.append("\n");	
			builder.append("FROM");
			builder.append("  ");
			decoder.decodeTable(builder, viewQueryDef.getFromPart());
            // Only the emptiness of aliasTableName is tested; the alias written is localTable's
            // decoded name.
            if (aliasTableName.length() > 0)
            {
                builder.append(" ");
                decoder.decodeAndProtectIfNeededSingleName(builder, localTable);
            }
			
			// The WHERE text is appended verbatim, without passing through the decoder.
			if (null != viewQueryDef.getWherePart())
			{
	            builder.append("\n"); 
				builder.append("WHERE");
				builder.append("  ");
				builder.append(viewQueryDef.getWherePart()); 
			}
		}
		else
		{
			// A null or empty select part leaves the builder untouched and is reported as an
			// internal error.
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Invalid ViewDefinition.");  	
		}
        
		return;
	}
	
	/**
	 * Writes "SELECT" before the first column and a comma before each later one, so A then B
	 * produce "SELECT A, B".
	 */
	protected void addSqlColumn(Column column, StringBuilder builder)
	{
		if (isEmptySelect)
		{
			builder.append("SELECT");
			isEmptySelect = false;
		}
		else
		{
			builder.append(',');
		}
		builder.append(' ');
		decoder.decodeAndProtectIfNeededSingleName(builder, column);
	}    

	
	/**
	 * Re-encodes the stored expression text against the universe to learn whether it is a group
	 * function. That check throws before anything is appended, so a rejected aggregate leaves the
	 * builder unchanged.
	 */
	protected void addCaculatedColumn(CalculatedColumn cColumn, StringBuilder builder)
	{
        EncodedExpression  dfExpression = cColumn.getEncodedExpression();
        
        ParserResult result = EncodeDecodeHelper.encodeExpression(universe.getUniverse(), 
        													      dfExpression.getExpression(), 
        													      universe.getSolver());
        EncodedExpression encodedExpression = result.getEncodedExpression();
        // Calculated columns may not contain aggregate functions
        if (encodedExpression instanceof BusinessSQLEncodedExpression)
        {
            BusinessSQLEncodedExpression businessExpression = (BusinessSQLEncodedExpression)encodedExpression;
            if (businessExpression.isGroupFunction())
            {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidCalculatedColumnWithAggFunction,
                                                                null,
                                                                cColumn.getBusinessName()); 
            }			
        }
        
		// The output has the shape " (expr)  AS  name", with two spaces on each side of AS from
		// the separate appends.
		if (isEmptySelect)
		{
			builder.append("SELECT");
			isEmptySelect = false;
		}
		else
		{
			builder.append(',');
		}
		builder.append(' ');
		builder.append('(');
        // The native wrapper is used only when the foundation is a Data Federator one and the
        // column is not marked for DF syntax; every other case decodes through the shared decoder.
        if(dataFoundation.isDataFederator() && 
           !DataFoundationHelper.useDfSyntax(cColumn))
        {
            decodeNativeExpression(cColumn, dfExpression, builder);
        }
        else
        {
    		decodeExpression(dfExpression, builder);
        }
		builder.append(')');
		builder.append(' ');
        builder.append(" AS ");
		builder.append(' ');
		decoder.decodeAndProtectIfNeededSingleName(builder, cColumn);
	}
    
	/**
	 * Errors are checked before warnings, so an error message wins when both exist. A warning is
	 * fatal too, and the decoded text is appended only when neither is present.
	 */
	protected void decodeExpression(EncodedExpression dfExpression, StringBuilder builder)
	{
		DecoderResult result = decoder.decodeExpression(dfExpression);
        ParserState decodingState = result.getDecoderState();
		
		// Check for ERRORs
		IStatus error = getFirst(decodingState, Severity.ERROR);
		if (error != null)
		{
		    String msg = "SQL Expression decoding failed: " + error.getMessage();  	
		    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, error.getCause(), msg);  	
		}
		      
		// Check for WARNINGs
		IStatus warning = getFirst(decodingState, Severity.WARNING);
		if (warning != null)
		{
		    String msg = "SQL Expression decoding failure: " + warning.getMessage();  	
		    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, warning.getCause(), msg);  	
		}       
        String decodedExpression = result.getDecodedExpression();
		builder.append(decodedExpression);

	}
	
    /**
     * Emits NATIVE EXPRESSION("catalog", TYPE, expr). The table's data source is cast to
     * DataFederatorDataSource, so a data source of any other type fails at the cast.
     */
    protected void decodeNativeExpression(CalculatedColumn cColumn, 
            							  EncodedExpression dfExpression, 
            							  StringBuilder builder)
    {
        Table table = cColumn.getTable();
        IConnectionSolver solver = universe.getSolver();
        DataFederatorDataSource dataSource = (DataFederatorDataSource)table.getDataSource();
        PrmProperties prmProperties = DataFoundationHelper.getPrm(table, solver);
        QueryNativeSQLDecoder nativeDecoder = new QueryNativeSQLDecoder(dataFoundation, prmProperties, solver, this.pvlLocale);
        // "NATIVE EXPRESSION(" is already appended when a missing catalog raises
        // CatalogNotDefined, so the builder then holds this partial text.
        builder.append("NATIVE EXPRESSION"); 
        builder.append('(');
        String qualifier = DataFoundationHelper.getCatalog(dataSource);
        if(qualifier == null || qualifier.length() <= 0)
        {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CatalogNotDefined, 
            												   null,
                                                               dataSource.getSourceId());
        }

        StringBuilder builderQualifierName = new StringBuilder();
        nativeDecoder.decodeAndProtectQualifierOwnerName(builderQualifierName, 
        												 qualifier, 
        												 table, 
        												 true);
        // When the protected qualifier is already wrapped in double quotes it is used as is;
        // otherwise the raw qualifier is quoted here, so sales becomes "sales" either way.
        if (builderQualifierName.length() > 0 && builderQualifierName.charAt(0) == '"' && builderQualifierName.charAt(builderQualifierName.length()-1) == '"')
        {
            builder.append(builderQualifierName);
        }
        else
        {
            builder.append('"');
            builder.append(qualifier);
            builder.append('"');        
        }
        builder.append(',');
        builder.append(' ');
        SQLDataType csType = cColumn.getDataType();
        // The column's SQL data type is mapped to a DF type, whose string form is written as the
        // second argument.
        DFDataType dfType = CS2DFTypeConverter.getDFDataType(csType);
        builder.append(dfType);
        builder.append(',');
        builder.append(' ');
        // Decoding status is handled as in decodeExpression, with errors before warnings, but the
        // dedicated native decoder is built for each column from the table's PRM properties.
        DecoderResult result = nativeDecoder.decodeExpression(dfExpression); 
        ParserState decodingState = result.getDecoderState();
        IStatus error = getFirst(decodingState, Severity.ERROR);
        if (error != null)
        {
            String msg = "SQL Expression decoding failed: " + error.getMessage();      
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, error.getCause(), msg);      
        }
        IStatus warning = getFirst(decodingState, Severity.WARNING);
        if (warning != null)
        {
            String msg = "SQL Expression decoding failure: " + warning.getMessage();      
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, warning.getCause(), msg);      
        }       
        String decodedExpression = result.getDecodedExpression();
        
        builder.append(decodedExpression);
        builder.append(')');        
    }	

}
