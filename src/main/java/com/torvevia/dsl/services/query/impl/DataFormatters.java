/*
 * Turns a Field into display text for one locale. Dates go through a date-time input formatter,
 * doubles through a number formatter, and any other type through toString. Both formatters are
 * built once in the constructor from the locale's settings and reused by every format call.
 */
package com.torvevia.dsl.services.query.impl;

import com.torvevia.i18n.fmtlib.BoDateFormat;
import com.torvevia.i18n.fmtlib.BoDefaultFormatStyle;
import com.torvevia.i18n.fmtlib.BoInputNumber;
import com.torvevia.i18n.fmtlib.BoSettings;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.i18n.timelib.BoCalendar;
import com.torvevia.i18n.timelib.BoCalendarTime;
import com.torvevia.i18n.timelib.BoPhysicalTime;
import com.torvevia.i18n.timelib.BoTimeZone;
import com.sap.sl.common.Field;

import java.util.Date;
import java.util.Locale;

public class DataFormatters {
	private Locale	locale;
	private BoDateFormat dateTimeFormat;
	private BoInputNumber numberFormat;

	public DataFormatters(Locale locale) {
		this.locale = locale;
		// format depends on init having set both formatters, so it must run here before any call.
		init();
	}
	public String format(Field field) {
		switch (field.getType()) {
		case DATE:
			return formatDate(dateTimeFormat, field.getDateTime());
		case DOUBLE:
			return formatDouble(numberFormat, field.getDouble());
		default:
			return field.getObject().toString();
		}
	}
	private void init()
	{

		// Locale.toString gives a form such as "en_US", which is used to look up the matching
		// BoLocale.
		BoLocale boLocale = BoLocale.getInstance(locale.toString());
		// obtain the settings from a boLocale
		BoSettings settings = BoSettings.createInstance(boLocale);
		// create a date-time formatter
		dateTimeFormat = BoDateFormat.createInstance(settings, BoDefaultFormatStyle.DF_DATE_TIME_INPUT);
		// create a number formatter
		numberFormat = BoInputNumber.createInstance(settings);
	}

	// format a date
    private static String formatDate(BoDateFormat dateFormatter, Date date)
    {
    	BoPhysicalTime physicalTime = BoPhysicalTime.fromDate(date);
		// The instant is laid out on an ISO 8601 calendar in UTC, so the text does not depend on
		// the JVM's default time zone.
		BoCalendarTime calendarTime = BoCalendarTime.create(BoCalendar.ISO8601, BoTimeZone.utc);
		calendarTime.reset(physicalTime);
		return dateFormatter.format(calendarTime).toString();
    }  
	
	// format a double
    private static String formatDouble(BoInputNumber formatter, Double value)
    {
      StringBuffer formatted = formatter.format(value);
      return formatted.toString();
    }
}
