package com.torvevia.mds.parameter.lov;


/**
 * A representation of the model object '<em><b>File Lov</b></em>'.
 * @model
 * @generated
 */
public interface FileLov extends Lov {
    /**
     * Returns the value of the '<em><b>FilePath</b></em>' attribute.
     * @generated
     */
    String getFilePath();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.FileLov#getFilePath() <em>FilePath</em>}' attribute.
     * @generated
     */
    void setFilePath(String value);

    /**
     * Returns the value of the '<em><b>Delimiter</b></em>' attribute.
     * @generated
     */
    FileLovDelimiter getDelimiter();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.FileLov#getDelimiter() <em>Delimiter</em>}' attribute.
     * @generated
     */
    void setDelimiter(FileLovDelimiter value);

    /**
     * Returns the value of the '<em><b>Separator</b></em>' attribute.
     * @generated
     */
    FileLovSeparator getSeparator();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.FileLov#getSeparator() <em>Separator</em>}' attribute.
     * @generated
     */
    void setSeparator(FileLovSeparator value);

    /**
     * Returns the value of the '<em><b>CustomSeparator</b></em>' attribute.
     * @generated
     */
    String getCustomSeparator();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.FileLov#getCustomSeparator() <em>CustomSeparator</em>}' attribute.
     * @generated
     */
    void setCustomSeparator(String value);

    /**
     * Returns the value of the '<em><b>FirstRowHeader</b></em>' attribute.
     * @generated
     */
    boolean isFirstRowHeader();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.FileLov#isFirstRowHeader() <em>FirstRowHeader</em>}' attribute.
     * @generated
     */
    void setFirstRowHeader(boolean value);

    /**
     * Returns the value of the '<em><b>DateFormat</b></em>' attribute.
     * @generated
     */
    String getDateFormat();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.FileLov#getDateFormat() <em>DateFormat</em>}' attribute.
     * @generated
     */
    void setDateFormat(String value);

    /**
     * Returns the value of the '<em><b>DecimalSymbol</b></em>' attribute.
     * @generated
     */
    String getDecimalSymbol();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.FileLov#getDecimalSymbol() <em>DecimalSymbol</em>}' attribute.
     * @generated
     */
    void setDecimalSymbol(String value);
}
