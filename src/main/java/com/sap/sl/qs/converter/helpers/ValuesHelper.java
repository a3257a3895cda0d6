/*
 * Converts list-of-values entries in both directions between the query-specification model
 * (LovValue holding string-typed model fields) and the parameter model (AnswerValue built from
 * Member objects with typed Field values). createAnswerValue chains path levels into a
 * parent-linked Member hierarchy, and createLovValue flattens a value path back into levels. Both
 * rely on the createField overloads, which parse text into dates or doubles and format typed
 * values back into text. Parse failures surface as QuerySpecException in the helper's locale.
 */
package com.sap.sl.qs.converter.helpers;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Field;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.qs.converter.internal.QuerySpecError;
import com.sap.sl.qs.converter.internal.QuerySpecException;
import com.sap.sl.qs.model.LovValue;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class ValuesHelper {
    private Locale locale;
    /**
     * Created on first use by getDataTypeFactory and shared by every instance; only toDate reads
     * it.
     */
    private static DatatypeFactory dataTypeFactory = null;
    /**
     * Fixing the calendar to UTC makes toNormalizedXMLCalendarFormat produce the same text for a
     * given Date whatever the default time zone is.
     */
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC"); //$NON-NLS-1$

    /**
     * The locale only selects the language of the QuerySpecException messages raised while parsing
     * typed values.
     */
    public ValuesHelper(Locale locale) {
        this.locale = locale;
    }
    
    public AnswerValue createAnswerValue(LovValue value) {
        if (value == null) {
            throw new IllegalArgumentException();
        }

        Field caption = createField(value.getCaption());
        Field key = createField(value.getKey());

        LovValue.Path path = value.getPath();

        AnswerValue answerValue;

        // Each level becomes the parent of the next, so after the loop member is the deepest
        // level; for levels A, B and value V the chain is A > B > V, and V is wrapped. An empty
        // level list still yields a hierarchical value whose member has no parent.
        if (path != null) {
        	Member member = null;
            for (LovValue.Path.Level level : path.getLevels()) {
                Field levelCaption = createField(level.getCaption());
                Field levelKey = createField(level.getKey());

                member = createMember(levelCaption, levelKey, member);
            }

            member = createMember(caption, key, member);
            answerValue = ParameterHelper.createHierarchicalValue(member);
        } else {
            answerValue = ParameterHelper.createFlatValue(createMember(caption, key, null));
        }
        return answerValue;
    }

    public LovValue createLovValue(AnswerValue answerValue) throws DatatypeConfigurationException {
        if (answerValue == null) {
            throw new IllegalArgumentException();
        }

        LovValue lovValue = new LovValue();

        // Any value that is not hierarchical is cast to FlatValue, so other AnswerValue kinds end
        // in a ClassCastException.
        if (answerValue instanceof HierarchicalValue) {
            LovValue.Path path = new LovValue.Path();
            HierarchicalValue hierValue = (HierarchicalValue)answerValue;
            Field hierDslKey = hierValue.getKeyField();
            Field hierDslCaption = hierValue.getCaptionField();
            com.sap.sl.qs.model.Field hierKey = createField(hierDslKey);
            com.sap.sl.qs.model.Field hierCaption = createField(hierDslCaption);
            lovValue.setKey(hierKey);
            lovValue.setCaption(hierCaption);
           
            // The hierarchical value's own key and caption go on the LovValue, and each entry of
            // its value path becomes one level, in the order getValuePath returns them.
            for (FlatValue value : hierValue.getValuePath()) {
                Field dslKey = value.getKeyField();
                Field dslCaption = value.getCaptionField();

                com.sap.sl.qs.model.Field key = createField(dslKey);
                com.sap.sl.qs.model.Field caption = createField(dslCaption);

                LovValue.Path.Level level = new LovValue.Path.Level();
                level.setKey(key);
                level.setCaption(caption);
                path.getLevels().add(level);
            }
            lovValue.setPath(path);
        } else {
            FlatValue flatValue = (FlatValue)answerValue;
            Field dslKey = flatValue.getKeyField();
            Field dslCaption = flatValue.getCaptionField();

            com.sap.sl.qs.model.Field key = createField(dslKey);
            com.sap.sl.qs.model.Field caption = createField(dslCaption);

            lovValue.setKey(key);
            lovValue.setCaption(caption);
        }
        return lovValue;
    }
    
    /**
     * Linking a parent also flags that parent as having children, so every level above the final
     * value ends up marked that way.
     */
    private static Member createMember(Field caption, Field key, Member parentMember) {
    	Member member = MemberFactory.eINSTANCE.createMember();
        member.setCaptionField(caption);
        member.setKeyField(key);

        if (parentMember != null) {
            member.setParent(parentMember);
            parentMember.setWithChildren(true);
        }
        return member;
    }
    
    /**
     * A null type name gives a null DataType, which the typed overload treats as UNKNOWN, keeping
     * the value as plain text.
     */
    protected Field createField(String value, String type) {
        DataType dataType = (type == null ? null : DataType.getByName(type));
        return createField(value, dataType);
    }

    /**
     * A missing model field maps to null, so an absent caption or key stays null on the Member.
     */
    private Field createField(com.sap.sl.qs.model.Field field) {
        if (field == null) {
            return null;
        } else {
            return createField(field.getValue(), field.getType());
        }
    }
    
    /**
     * DATE values become normalized UTC XML date-time text typed as DATE_TIME, DOUBLE values use
     * toString typed as NUMERIC, and STRING values are copied; any other type falls to the default
     * branch and returns a field with neither value nor type set.
     */
    private com.sap.sl.qs.model.Field createField(Field field) throws DatatypeConfigurationException {
        com.sap.sl.qs.model.Field qsField = null;
        if (field != null) {
        	qsField = new com.sap.sl.qs.model.Field();
        	switch (field.getType()) {
				case DATE: {
					Date date = field.getDateTime();
					qsField.setValue(ValuesHelper.toNormalizedXMLCalendarFormat(date));
					qsField.setType(com.sap.sl.datasource.DataType.DATE_TIME.getName());
					break;
				}
				case DOUBLE: {
					Object value= field.getValue_2();
					qsField.setValue(value.toString());
					qsField.setType(com.sap.sl.datasource.DataType.NUMERIC.getName());
					break;
				}
				case STRING: {
					String string =  field.getString();
					qsField.setValue(string);
					qsField.setType(com.sap.sl.datasource.DataType.STRING.getName());
					break;
				}
				default :break;
            }
        }
        return qsField;
    }
    
    /**
     * A null value yields a null date or double without error; any parse exception becomes
     * TYPED_VALUE_PARSE_ERROR with the raw value and type name as message arguments.
     */
    protected Field createField(String value, DataType type) {
        Field field = CommonFactory.eINSTANCE.createField();

        DataType checkedType = (type == null ? DataType.UNKNOWN : type);

        switch (checkedType) {
        	case DATE:
        	case DATE_TIME:
        		try {
                    Date d = toDate(value);
                    field.setDateTime(d);
                } catch (Exception e) {
                    throw new QuerySpecException(null, QuerySpecError.TYPED_VALUE_PARSE_ERROR, locale, value, checkedType.getName());
                }
        		break;

        	case NUMERIC:
                try {
                    Double d = toDouble(value);
                    field.setDouble(d);
                } catch (Exception e) {
                    throw new QuerySpecException(null, QuerySpecError.TYPED_VALUE_PARSE_ERROR, locale, value, checkedType.getName());
                }
                break;
            
        	case TEXT:
        	case LONG_TEXT:
        	case UNKNOWN:
        		field.setString(value);
        		break;

        	default:
        		throw new QuerySpecException(null, QuerySpecError.TYPED_VALUE_PARSE_ERROR, locale, value, checkedType.getName());
        }

        return field;
    }
    
    /**
     * Accepts XML Schema lexical date and date-time text through the shared factory; null input
     * returns null rather than throwing.
     */
    public static Date toDate(String value) throws Exception {
        Date d;
        if (value == null) {
            d = null;
        } else {
            XMLGregorianCalendar xmlCalendar = ValuesHelper.getDataTypeFactory().newXMLGregorianCalendar(value);
            GregorianCalendar gregorianCalendar = xmlCalendar.toGregorianCalendar();
            d = gregorianCalendar.getTime();
        }
        return d;
    }
	
    public static String toNormalizedXMLCalendarFormat(Date date) throws DatatypeConfigurationException {
        String normalizedXMLCalendarFormat;
        if (date == null) {
            normalizedXMLCalendarFormat = null;
        } else {
            GregorianCalendar gCalendar = new GregorianCalendar(UTC);
            gCalendar.setTime(date);
            // normalize() shifts the value to a zero offset before formatting; this method asks
            // DatatypeFactory for a new instance on each call instead of using the cached one.
            XMLGregorianCalendar xmlCalendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(gCalendar);
            normalizedXMLCalendarFormat = xmlCalendar.normalize().toXMLFormat();
        }
        return normalizedXMLCalendarFormat;
    }

    public static Double toDouble(String value) throws Exception {
        Double d = value == null ? null : Double.valueOf(value);
        return d;
    }
    
    /**
     * Created on the first call and returned unchanged afterwards.
     */
    private static DatatypeFactory getDataTypeFactory() throws DatatypeConfigurationException {
        if (dataTypeFactory == null) {
            dataTypeFactory = DatatypeFactory.newInstance();
        }
        return dataTypeFactory;
    }
}
