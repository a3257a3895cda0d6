/*
 * Defines the prompt model object: each getter/setter pair reads or writes one Prompt feature
 * numbered in ParameterPackage, for example getQuestion/setQuestion for PROMPT__QUESTION at index
 * 9. The many-valued features (dependant prompts, operand definitions, default values) have only a
 * getter. Identity, property-bag and hidden support come from the extended interfaces.
 */
package com.torvevia.mds.parameter;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.DataType;

import org.eclipse.emf.common.util.EList;

/**
 * Prompt defines a parameter. It can also be considered as a parametrized filter.
 *
 */
public interface Prompt extends Inheritable, Entity, PropertyBagSupport, HiddenSupport {

    /**
     * There is no setter; as with EMF many-valued features, changes are made through the returned
     * EList.
     */
    EList<Prompt> getDependantPrompts();

    DataType getDataType();

    void setDataType(DataType dataType);

    DataType getKeyDataType();

    void setKeyDataType(DataType keyDataType);

    boolean isWithListOfValues();

    void setWithListOfValues(boolean withListOfValues);

    String getListOfValuesBusinessObjectIdentifier();

    void setListOfValuesBusinessObjectIdentifier(String listOfValuesBusinessObjectIdentifier);

    Lov getListOfValues();

    void setListOfValues(Lov listOfValues);

    /**
     * Plain int feature (index 15), read together with the list-of-values settings above it.
     */
    int getListOfValuesMappingIndex();

    void setListOfValuesMappingIndex(int listOfValuesMappingIndex);

    boolean isConstrained();

    void setConstrained(boolean constrained);

    boolean isPromptToUser();

    void setPromptToUser(boolean promptToUser);

    boolean isDefaultValuesEnabled();

    void setDefaultValuesEnabled(boolean defaultValuesEnabled);

    MemberSelectionMode getMemberSelectionMode();

    void setMemberSelectionMode(MemberSelectionMode memberSelectionMode);

    boolean isKeepLastValues();

    void setKeepLastValues(boolean keepLastValues);

    /**
     * Integer user position, feature index 26.
     */
    int getUserPosition();

    void setUserPosition(int userPosition);

    boolean isOptional();

    void setOptional(boolean optional);

    /**
     * Deprecated pair for the SelectionType feature (index 28); the getter and setter are both
     * marked.
     */
    @Deprecated
    SelectionType getSelectionType();

    @Deprecated
    void setSelectionType(SelectionType selectionType);

    /**
     * Enabling flag stored at index 29, separate from the dynamic default answer at index 30.
     */
    boolean isDynamicDefaultValuesEnabled();

    void setDynamicDefaultValuesEnabled(boolean dynamicDefaultValuesEnabled);

    Answer getDynamicDefaultAnswer();

    void setDynamicDefaultAnswer(Answer dynamicDefaultAnswer);

    AnswerType getAnswerType();

    void setAnswerType(AnswerType answerType);

    boolean isMultipleEntries();

    void setMultipleEntries(boolean multipleEntries);

    PeriodType getPeriodType();

    void setPeriodType(PeriodType periodType);

    EList<String> getOperandDefinitions();

    boolean isIndexAware();

    void setIndexAware(boolean indexAware);

    /**
     * Deprecated list of RowValue defaults (index 20); getDefaultAnswer, index 21, exposes the
     * default as a single Answer instead.
     */
    @Deprecated
    EList<RowValue> getDefaultValues();

    Answer getDefaultAnswer();

    void setDefaultAnswer(Answer defaultAnswer);

    String getEditMask();

    void setEditMask(String editMask);

    String getQuestion();

    void setQuestion(String question);

}
