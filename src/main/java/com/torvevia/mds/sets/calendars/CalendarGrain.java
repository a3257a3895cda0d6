package com.torvevia.mds.sets.calendars;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Calendar Grain</b></em>', and utility methods for working with them.
 * 
 * <!-- end-user-doc -->
 * 
 * @see com.torvevia.mds.sets.calendars.CalendarsPackage#getCalendarGrain()
 * @model
 * @extends Enumerator
 * 
 */
public enum CalendarGrain implements Enumerator
{
    /**
     * The '<em><b>YEARLY</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #YEARLY_VALUE
     * @generated
     */
    YEARLY(1, "YEARLY", "Yearly"),

    /**
     * The '<em><b>MONTHLY</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #MONTHLY_VALUE
     * @generated
     */
    MONTHLY(2, "MONTHLY", "Monthly"),

    /**
     * The '<em><b>FORTNIGHTLY</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #FORTNIGHTLY_VALUE
     * @generated
     */
    FORTNIGHTLY(3, "FORTNIGHTLY", "FORTNIGHTLY"),

    /**
     * The '<em><b>WEEKLY</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #WEEKLY_VALUE
     * @generated
     */
    WEEKLY(4, "WEEKLY", "Weekly"),

    /**
     * The '<em><b>DAILY</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #DAILY_VALUE
     * @generated
     */
    DAILY(5, "DAILY", "Daily"),

    /**
     * The '<em><b>QUARTERLY</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #QUARTERLY_VALUE
     * @generated
     */
    QUARTERLY(7, "QUARTERLY", "QUARTERLY");

    /**
     * The '<em><b>YEARLY</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #YEARLY
     * @model name="YEARLY"
     * @generated
     * @ordered
     */
    public static final int YEARLY_VALUE = 1;

    /**
     * The '<em><b>MONTHLY</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #MONTHLY
     * @model name="MONTHLY"
     * @generated
     * @ordered
     */
    public static final int MONTHLY_VALUE = 2;

    /**
     * The '<em><b>FORTNIGHTLY</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #FORTNIGHTLY
     * @model name="FORTNIGHTLY"
     * @generated
     * @ordered
     */
    public static final int FORTNIGHTLY_VALUE = 3;

    /**
     * The '<em><b>WEEKLY</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #WEEKLY
     * @model name="WEEKLY"
     * @generated
     * @ordered
     */
    public static final int WEEKLY_VALUE = 4;

    /**
     * The '<em><b>DAILY</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #DAILY
     * @model name="DAILY"
     * @generated
     * @ordered
     */
    public static final int DAILY_VALUE = 5;

    /**
     * The '<em><b>QUARTERLY</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #QUARTERLY
     * @model name="QUARTERLY"
     * @generated
     * @ordered
     */
    public static final int QUARTERLY_VALUE = 7;

    /**
     * An array of all the '<em><b>Calendar Grain</b></em>' enumerators. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private static final CalendarGrain[] VALUES_ARRAY = new CalendarGrain[]
    {
        YEARLY,
        MONTHLY,
        FORTNIGHTLY,
        WEEKLY,
        DAILY,
        QUARTERLY,
    };

    /**
     * A public read-only list of all the '<em><b>Calendar Grain</b></em>' enumerators. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static final List<CalendarGrain> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Calendar Grain</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param literal
     *                    the literal.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static CalendarGrain get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            CalendarGrain result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Calendar Grain</b></em>' literal with the specified name.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param name
     *                 the name.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static CalendarGrain getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            CalendarGrain result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Calendar Grain</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value
     *                  the integer value.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static CalendarGrain get(int value)
    {
        switch (value)
        {
        case YEARLY_VALUE:
            return YEARLY;
        case MONTHLY_VALUE:
            return MONTHLY;
        case FORTNIGHTLY_VALUE:
            return FORTNIGHTLY;
        case WEEKLY_VALUE:
            return WEEKLY;
        case DAILY_VALUE:
            return DAILY;
        case QUARTERLY_VALUE:
            return QUARTERLY;
        }
        return null;
    }

    /**
     * The integer value of the '<em><b>Calendar Grain</b></em>' literal.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private final int value;

    /**
     * The name of the '<em><b>Calendar Grain</b></em>' literal.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private final String name;

    /**
     * The literal value of the '<em><b>Calendar Grain</b></em>' literal.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private final String literal;

    /**
     * Only this class can construct instances. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private CalendarGrain(int value, String name, String literal)
    {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Returns the integer value of the enumerator.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public int getValue()
    {
        return value;
    }

    /**
     * Returns the name of the enumerator.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getLiteral()
    {
        return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString()
    {
        return literal;
    }
}
