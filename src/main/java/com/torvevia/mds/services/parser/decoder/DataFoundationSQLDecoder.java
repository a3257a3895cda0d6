package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.join.internal.SQLJoinGenerator;
import com.torvevia.mds.services.parser.internal.SQLParserPatterns;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.SelectStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Decodes an expression encoded against a data foundation back to SQL in the data foundation
 * notation: a table reference gives the table name, a column reference TABLE.COLUMN (or COLUMN
 * alone when written so), delimited parts between double quotes; a sub-select gives its SQL.
 */
public class DataFoundationSQLDecoder extends ExpressionDecoder {

    protected final DataFoundation dataFoundation;

    protected final IConnectionSolver connectionSolver;

    protected final PrmProperties prmProperties;

    protected final boolean nativeExpression;

    public DataFoundationSQLDecoder(DataFoundation dataFoundation, IConnectionSolver connectionSolver, Locale pvlLocale) {
        this(dataFoundation, null, connectionSolver, pvlLocale, false);
    }

    public DataFoundationSQLDecoder(DataFoundation dataFoundation, PrmProperties prmProperties, IConnectionSolver connectionSolver,
            Locale pvlLocale, boolean nativeExpression) {
        this.dataFoundation = dataFoundation;
        this.prmProperties = prmProperties;
        this.connectionSolver = connectionSolver;
        this.pvlLocale = pvlLocale;
        this.nativeExpression = nativeExpression;
    }

    public DataFoundation getDataFoundation() {
        return this.dataFoundation;
    }

    /**
     * Decodes with the aggregate aware calls, sub-selects and prompts that the query makes
     * available; the calls and sub-selects are those of the expression itself.
     */
    public DecoderResult decodeExpression(EncodedExpression encodedExpression, List<AggregateAwareCall> availableAggregateAwareCalls,
            List<SelectStatement> availableSubSelectStatements, List<Prompt> availablePrompts) {
        return decodeExpression(encodedExpression, availablePrompts == null ? new ArrayList<Prompt>() : availablePrompts);
    }

    @Override
    protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject) {
        if (referencedObject == null || referencedObject.getReferencedObject() == null) {
            return false;
        }
        Object object = referencedObject.getReferencedObject();
        switch (referencedObject.getReferenceType()) {
            case TABLE: {
                Table table = (Table) object;
                appendName(decoderVariables.getStringBuilder(), table.getBusinessName(), DelimitationHelper.isTableDelimited(table));
                return true;
            }
            case COLUMN_AND_TABLE:
                decoderVariables.append(SQLJoinGenerator.getColumnReference((Column) object));
                return true;
            case COLUMN_WITHOUT_TABLE: {
                Column column = (Column) object;
                appendName(decoderVariables.getStringBuilder(), column.getBusinessName(), DelimitationHelper.isColumnDelimited(column));
                return true;
            }
            case SUBSELECT:
                decoderVariables.append(((SelectStatement) object).getExpression());
                return true;
            default:
                return super.decodeReferencedObject(decoderVariables, referencedObject);
        }
    }

    /**
     * Writes a reference to a derived table: @DerivedTable(name).
     */
    protected void decodeDerivedTable(StringBuilder stringBuilder, Table table) {
        stringBuilder.append("@DerivedTable("); //$NON-NLS-1$
        stringBuilder.append(table.getBusinessName());
        stringBuilder.append(')');
    }

    /**
     * Writes the table as SQL names it: qualifier.owner.name for a SQL table (with its own
     * delimitation flags), the name alone for other tables.
     */
    public void decodeTable(StringBuilder stringBuilder, Table table) {
        if (table instanceof SQLTable) {
            SQLTable sqlTable = (SQLTable) table;
            if (sqlTable.getQualifier() != null && sqlTable.getQualifier().length() > 0) {
                decodeAndProtectQualifierOwnerName(stringBuilder, sqlTable.getQualifier(), sqlTable, true);
                stringBuilder.append('.');
            }
            if (sqlTable.getOwner() != null && sqlTable.getOwner().length() > 0) {
                decodeAndProtectQualifierOwnerName(stringBuilder, sqlTable.getOwner(), sqlTable, false);
                stringBuilder.append('.');
            }
        }
        decodeAndProtectIfNeededSingleName(stringBuilder, table);
    }

    /**
     * Writes the name of a table or column, between double quotes when its delimitation flag is
     * set or when it is not a plain word.
     */
    public void decodeAndProtectIfNeededSingleName(StringBuilder stringBuilder, Entity entity) {
        String name = entity.getBusinessName();
        boolean delimited;
        if (entity instanceof Table) {
            delimited = DelimitationHelper.isTableDelimited((Table) entity);
        } else if (entity instanceof Column) {
            delimited = DelimitationHelper.isColumnDelimited((Column) entity);
        } else {
            delimited = false;
        }
        appendName(stringBuilder, name, delimited || !SQLParserPatterns.PATTERN_WORD.matcher(name).matches());
    }

    /**
     * Writes the qualifier (or owner) of the table, between double quotes when its delimitation
     * flag is set; an @catalog qualifier is written as it is.
     */
    public void decodeAndProtectQualifierOwnerName(StringBuilder stringBuilder, String name, Table table, boolean qualifier) {
        if (name.toLowerCase(Locale.ENGLISH).startsWith("@catalog")) { //$NON-NLS-1$
            stringBuilder.append(name);
            return;
        }
        boolean delimited = qualifier ? DelimitationHelper.isQualifierDelimited(table) : DelimitationHelper.isOwnerDelimited(table);
        appendName(stringBuilder, name, delimited);
    }

    private static void appendName(StringBuilder builder, String name, boolean delimited) {
        if (delimited) {
            builder.append('"').append(name).append('"');
        } else {
            builder.append(name);
        }
    }
}
