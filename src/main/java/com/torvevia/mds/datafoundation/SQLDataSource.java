package com.torvevia.mds.datafoundation;

import org.eclipse.emf.common.util.EMap;

/**
 * A representation of the model object '<em><b>SQL Data Source</b></em>'.
 * @model
 * @generated
 */
public interface SQLDataSource extends DataSource {
    /**
     * Returns the value of the '<em><b>DataFoundation</b></em>' reference.
     * @generated
     */
    DataFoundation getDataFoundation();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#getDataFoundation() <em>DataFoundation</em>}' reference.
     * @generated
     */
    void setDataFoundation(DataFoundation value);

    /**
     * Returns the value of the '<em><b>Ansi92JoinSyntax</b></em>' attribute.
     * @generated
     */
    boolean isAnsi92JoinSyntax();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isAnsi92JoinSyntax() <em>Ansi92JoinSyntax</em>}' attribute.
     * @generated
     */
    void setAnsi92JoinSyntax(boolean value);

    /**
     * Returns the value of the '<em><b>AlwaysCaseSensitive</b></em>' attribute.
     * @generated
     */
    boolean isAlwaysCaseSensitive();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isAlwaysCaseSensitive() <em>AlwaysCaseSensitive</em>}' attribute.
     * @generated
     */
    void setAlwaysCaseSensitive(boolean value);

    /**
     * Returns the value of the '<em><b>AlwaysQuoteName</b></em>' attribute.
     * @generated
     */
    boolean isAlwaysQuoteName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isAlwaysQuoteName() <em>AlwaysQuoteName</em>}' attribute.
     * @generated
     */
    void setAlwaysQuoteName(boolean value);

    /**
     * Returns the value of the '<em><b>BlobComparison</b></em>' attribute.
     * @generated
     */
    boolean isBlobComparison();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isBlobComparison() <em>BlobComparison</em>}' attribute.
     * @generated
     */
    void setBlobComparison(boolean value);

    /**
     * Returns the value of the '<em><b>BoundaryWeightTable</b></em>' attribute.
     * @generated
     */
    boolean isBoundaryWeightTable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isBoundaryWeightTable() <em>BoundaryWeightTable</em>}' attribute.
     * @generated
     */
    void setBoundaryWeightTable(boolean value);

    /**
     * Returns the value of the '<em><b>ColumnsSort</b></em>' attribute.
     * @generated
     */
    boolean isColumnsSort();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isColumnsSort() <em>ColumnsSort</em>}' attribute.
     * @generated
     */
    void setColumnsSort(boolean value);

    /**
     * Returns the value of the '<em><b>CombinedWithSynchro</b></em>' attribute.
     * @generated
     */
    boolean isCombinedWithSynchro();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isCombinedWithSynchro() <em>CombinedWithSynchro</em>}' attribute.
     * @generated
     */
    void setCombinedWithSynchro(boolean value);

    /**
     * Returns the value of the '<em><b>CorrectAggregatedConfitionsIfDrill</b></em>' attribute.
     * @generated
     */
    boolean isCorrectAggregatedConfitionsIfDrill();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isCorrectAggregatedConfitionsIfDrill() <em>CorrectAggregatedConfitionsIfDrill</em>}' attribute.
     * @generated
     */
    void setCorrectAggregatedConfitionsIfDrill(boolean value);

    /**
     * Returns the value of the '<em><b>CombinedWithoutParenthesis</b></em>' attribute.
     * @generated
     */
    boolean isCombinedWithoutParenthesis();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isCombinedWithoutParenthesis() <em>CombinedWithoutParenthesis</em>}' attribute.
     * @generated
     */
    void setCombinedWithoutParenthesis(boolean value);

    /**
     * Returns the value of the '<em><b>ComplexOperators</b></em>' attribute.
     * @generated
     */
    boolean isComplexOperators();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isComplexOperators() <em>ComplexOperators</em>}' attribute.
     * @generated
     */
    void setComplexOperators(boolean value);

    /**
     * Returns the value of the '<em><b>CumulativeObjectWhere</b></em>' attribute.
     * @generated
     */
    boolean isCumulativeObjectWhere();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isCumulativeObjectWhere() <em>CumulativeObjectWhere</em>}' attribute.
     * @generated
     */
    void setCumulativeObjectWhere(boolean value);

    /**
     * Returns the value of the '<em><b>DecimalComma</b></em>' attribute.
     * @generated
     */
    boolean isDecimalComma();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isDecimalComma() <em>DecimalComma</em>}' attribute.
     * @generated
     */
    void setDecimalComma(boolean value);

    /**
     * Returns the value of the '<em><b>DistinctValues</b></em>' attribute.
     * @generated
     */
    boolean isDistinctValues();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isDistinctValues() <em>DistinctValues</em>}' attribute.
     * @generated
     */
    void setDistinctValues(boolean value);

    /**
     * Returns the value of the '<em><b>EndSQL</b></em>' attribute.
     * @generated
     */
    String getEndSQL();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#getEndSQL() <em>EndSQL</em>}' attribute.
     * @generated
     */
    void setEndSQL(String value);

    /**
     * Returns the value of the '<em><b>EvalWithoutParenthesis</b></em>' attribute.
     * @generated
     */
    boolean isEvalWithoutParenthesis();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isEvalWithoutParenthesis() <em>EvalWithoutParenthesis</em>}' attribute.
     * @generated
     */
    void setEvalWithoutParenthesis(boolean value);

    /**
     * Returns the value of the '<em><b>FilterInFrom</b></em>' attribute.
     * @generated
     */
    boolean isFilterInFrom();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isFilterInFrom() <em>FilterInFrom</em>}' attribute.
     * @generated
     */
    void setFilterInFrom(boolean value);

    /**
     * Returns the value of the '<em><b>GlobalShortcuts</b></em>' attribute.
     * @generated
     */
    boolean isGlobalShortcuts();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isGlobalShortcuts() <em>GlobalShortcuts</em>}' attribute.
     * @generated
     */
    void setGlobalShortcuts(boolean value);

    /**
     * Returns the value of the '<em><b>GroupByForDistinct</b></em>' attribute.
     * @generated
     */
    boolean isGroupByForDistinct();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isGroupByForDistinct() <em>GroupByForDistinct</em>}' attribute.
     * @generated
     */
    void setGroupByForDistinct(boolean value);

    /**
     * Returns the value of the '<em><b>MaxInListValues</b></em>' attribute.
     * @generated
     */
    int getMaxInListValues();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#getMaxInListValues() <em>MaxInListValues</em>}' attribute.
     * @generated
     */
    void setMaxInListValues(int value);

    /**
     * Returns the value of the '<em><b>JoinBySQL</b></em>' attribute.
     * @generated
     */
    boolean isJoinBySQL();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isJoinBySQL() <em>JoinBySQL</em>}' attribute.
     * @generated
     */
    void setJoinBySQL(boolean value);

    /**
     * Returns the value of the '<em><b>ReplaceCommaByConcat</b></em>' attribute.
     * @generated
     */
    boolean isReplaceCommaByConcat();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isReplaceCommaByConcat() <em>ReplaceCommaByConcat</em>}' attribute.
     * @generated
     */
    void setReplaceCommaByConcat(boolean value);

    /**
     * Returns the value of the '<em><b>UnicodeStrings</b></em>' attribute.
     * @generated
     */
    boolean isUnicodeStrings();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isUnicodeStrings() <em>UnicodeStrings</em>}' attribute.
     * @generated
     */
    void setUnicodeStrings(boolean value);

    /**
     * Returns the value of the '<em><b>Parameters</b></em>' reference list.
     * @generated
     */
    EMap<String, String> getParameters();

    /**
     * Returns the value of the '<em><b>KeyForDistinctValues</b></em>' attribute.
     * @generated
     */
    boolean isKeyForDistinctValues();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#isKeyForDistinctValues() <em>KeyForDistinctValues</em>}' attribute.
     * @generated
     */
    void setKeyForDistinctValues(boolean value);

    /**
     * Returns the value of the '<em><b>BeginSQL</b></em>' attribute.
     * @generated
     */
    String getBeginSQL();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLDataSource#getBeginSQL() <em>BeginSQL</em>}' attribute.
     * @generated
     */
    void setBeginSQL(String value);
}
