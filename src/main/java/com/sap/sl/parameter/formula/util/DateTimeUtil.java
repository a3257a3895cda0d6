/*
 * Implements date and time functions for parameter formulas: reading fields such as year, quarter,
 * weekday or second from a date, building dates from parts, shifting a date by a number of
 * intervals, and counting intervals between two dates. Each operation converts its Object
 * arguments through Util, then works on a Calendar from getCalendar, whose week 1 is the week
 * containing January 1. Keyword strings choose a DateInterval or a first day of week;
 * DateInterval.add and DateInterval.diff do the shifting and counting. Null dates and unknown
 * keywords raise the nested runtime exceptions.
 */
package com.sap.sl.parameter.formula.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateTimeUtil extends Util {
	
	/**
	 * Only static members are used, so no instance is ever created.
	 */
	private DateTimeUtil() {}

	/**
	 * Midnight today in the default time zone: the hour is set to 0 and minutes, seconds and
	 * milliseconds are cleared.
	 */
	public static java.util.Date CurrentDate() {
		final Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.clear(Calendar.MINUTE);
		calendar.clear(Calendar.SECOND);
		calendar.clear(Calendar.MILLISECOND);
		return calendar.getTime();
	}
	
	/**
	 * The current instant with milliseconds cut, so two values read within the same second compare
	 * equal.
	 */
	public static java.util.Date CurrentDateTime() {
		final Calendar calendar = getCalendar(new java.util.Date());
		calendar.clear(Calendar.MILLISECOND);
		return calendar.getTime();
	}
	
	/**
	 * month is 1-based, so it is reduced by one for Calendar's 0-based MONTH. clear() drops the
	 * current time first, so every unset field starts from its epoch value. A default Calendar is
	 * lenient, so out-of-range parts roll over, e.g. month 13 of 2020 gives January 2021.
	 */
	public static java.util.Date getDate(final Object year, final Object month, final Object day, final Object hourOfDay, final Object minute, final Object second) {
		final Calendar calendar = getCalendar(new java.util.Date());
		calendar.clear();
		calendar.set(Calendar.YEAR, Util.convertToInt(year));
		calendar.set(Calendar.MONTH, Util.convertToInt(month)-1);
		calendar.set(Calendar.DAY_OF_MONTH, Util.convertToInt(day));
		calendar.set(Calendar.HOUR_OF_DAY, Util.convertToInt(hourOfDay));
		calendar.set(Calendar.MINUTE, Util.convertToInt(minute));
		calendar.set(Calendar.SECOND, Util.convertToInt(second));
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}
	
	public static int Year(final Object d) {
		if (d == null) throw new DateExpressionIsNullException();
		final Calendar calendar = getCalendar(Util.convertToDate(d));
		final int year = calendar.get(Calendar.YEAR);
		return year;
	}
	
	public static int Semester(final Object d) {
		final int month = Month(d);
		// Rounds up over six-month halves: month 6 gives 11/6 = 1, and month 7 gives 12/6 = 2.
		final int quarter = (month + 5) / 6;
		return quarter;
	}
	
	public static int Quarter(final Object d) {
		final int month = Month(d);
		// Rounds up over three-month blocks: month 3 gives 5/3 = 1, and month 4 gives 6/3 = 2.
		final int quarter = (month + 2) / 3;
		return quarter;
	}
	
	public static int Month(final Object d) {
		if (d == null) throw new DateExpressionIsNullException();
		final Calendar calendar = getCalendar(Util.convertToDate(d));
		// Calendar months run 0..11, so 1 is added to return 1..12.
		final int month = calendar.get(Calendar.MONTH) + 1;
		return month;
	}
	
	public static int Week(final Object d) {
		if (d == null) throw new DateExpressionIsNullException();
		final Calendar calendar = getCalendar(Util.convertToDate(d));
		// Week numbering follows getCalendar's setting, so the week containing January 1 is week
		// 1.
		final int week = calendar.get(Calendar.WEEK_OF_YEAR);
		return week;
	}
	
	public static int Weekday(final Object d) {
		// The literal 1 binds to the int overload without boxing, so Sunday (Calendar.SUNDAY = 1)
		// counts as day 1.
		return Weekday(d, 1);
	}
	
	public static int Weekday(final Object d, final Object firstDayOfWeekID) {
		final int firstDayOfWeek = getFirstDayOfWeekFromID(Util.convertToString(firstDayOfWeekID));
		return Weekday(d, firstDayOfWeek);
	}
	
	protected static int Weekday(final Object d, final int firstDayOfWeek) {
		if (d == null) throw new DateExpressionIsNullException();
		final Calendar calendar = getCalendar(Util.convertToDate(d));
		int weekday = calendar.get(Calendar.DAY_OF_WEEK);
		// Shifts DAY_OF_WEEK so firstDayOfWeek becomes 1, then the +6, %7, +1 step wraps the
		// result into 1..7. With Monday (2) as first day, a Sunday (1) gives 1-2+1 = 0, then
		// (0+6)%7+1 = 7, and a Monday gives 1.
		weekday = weekday - firstDayOfWeek + 1;
		weekday = ((weekday + 6) % 7) + 1;
		return weekday;
	}
	
	public static int Day(final Object d) {
		if (d == null) throw new DateExpressionIsNullException();
		final Calendar calendar = getCalendar(Util.convertToDate(d));
		final int day = calendar.get(Calendar.DAY_OF_MONTH);
		return day;
	}
	
	public static int Hour(final Object d) {
		if (d == null) throw new DateExpressionIsNullException();
		final Calendar calendar = getCalendar(Util.convertToDate(d));
		final int hour = calendar.get(Calendar.HOUR_OF_DAY);
		return hour;
	}
	
	public static int Minute(final Object d) {
		if (d == null) throw new DateExpressionIsNullException();
		final Calendar calendar = getCalendar(Util.convertToDate(d));
		final int minute = calendar.get(Calendar.MINUTE);
		return minute;
	}
	
	public static int Second(final Object d) {
		if (d == null) throw new DateExpressionIsNullException();
		final Calendar calendar = getCalendar(Util.convertToDate(d));
		final int second = calendar.get(Calendar.SECOND);
		return second;
	}
	
	public static java.util.Date RelativeDate(final Object startDate, final Object amount) {
		// With no interval keyword, the amount counts days.
		return RelativeDate(startDate, amount, "Keyword_Day");
	}
	
	public static java.util.Date RelativeDate(final Object startDate, final Object amount, final Object dateIntervalID) {
		final DateInterval dateInterval = getIntervalFromID(Util.convertToString(dateIntervalID));
		// A negative amount moves the date backwards.
		return dateInterval.add(Util.convertToDate(startDate), Util.convertToInt(amount));
	}
	
	public static long DatesBetween(final Object startDate, final Object endDate, final Object dateIntervalID, final int firstDayOfWeek) {
		final DateInterval dateInterval = getIntervalFromID(Util.convertToString(dateIntervalID));
		return dateInterval.diff(Util.convertToDate(startDate), Util.convertToDate(endDate), firstDayOfWeek);
	}
	
	public static long DatesBetween(final Object startDate, final Object endDate, final Object dateIntervalID, final Object firstDayOfWeekID) {
		final int firstDayOfWeek = getFirstDayOfWeekFromID(Util.convertToString(firstDayOfWeekID));
		return DatesBetween(startDate, endDate, dateIntervalID, firstDayOfWeek);
	}
	
	public static long DatesBetween(final Object startDate, final Object endDate, final Object dateIntervalID) {
		// Weeks default to starting on Sunday, and the interval defaults to days in the
		// two-argument overload.
		return DatesBetween(startDate, endDate, dateIntervalID, "Keyword_Sunday");
	}
	
	public static long DatesBetween(final Object startDate, final Object endDate) {
		return DatesBetween(startDate, endDate, "Keyword_Day");
	}

	/**
	 * Couples each interval keyword with the Calendar field that add and diff step by. Semester
	 * and Quarter hold negative values that are not Calendar fields, so both methods handle them
	 * as multiples of months and never pass those values to Calendar.
	 */
	protected enum DateInterval {
		
		Year("Year", Calendar.YEAR),
		Semester("Semester", -2),
		Quarter("Quarter", -1),
		Month("Month", Calendar.MONTH),
		Week("Week", Calendar.WEEK_OF_YEAR),
		Day("Day", Calendar.DAY_OF_MONTH),
		Weekday("Weekday", Calendar.DAY_OF_WEEK),
		Hour("Hour", Calendar.HOUR_OF_DAY),
		Minute("Minute", Calendar.MINUTE),
		Second("Second", Calendar.SECOND);
		
		private final int dateField;
		private final String description;
		
		private DateInterval(final String description, final int dateField) {
			this.dateField = dateField;
			this.description = description;
		}
		
		public String getDescription() {
			return this.description;
		}
		
		/**
		 * Semester and Quarter are added as 6 and 3 months, so adding 2 quarters moves the date 6
		 * months. Calendar.add clamps the day of month, e.g. January 31 plus one month gives the
		 * last day of February.
		 */
		public java.util.Date add(final java.util.Date date, final int amount) {
			final Calendar calendar = DateTimeUtil.getCalendar(date);
			switch (this) {
			case Semester:
				calendar.add(Calendar.MONTH, amount * 6);
				break;
			case Quarter:
				calendar.add(Calendar.MONTH, amount * 3);
				break;
			default:
				calendar.add(this.dateField, amount);
				break;
			}
			return calendar.getTime();
		}
		
		public long diff(final java.util.Date date1, final java.util.Date date2, final int firstDayOfWeek) {
			Calendar calendar1 = DateTimeUtil.getCalendar(date1);
			Calendar calendar2 = DateTimeUtil.getCalendar(date2);
			int sign = 1;
			// Orders the calendars so calendar1 is the earlier one. The sign is applied to the
			// result of every branch.
			if (calendar1.after(calendar2)) {
				final Calendar tmp = calendar1;
				calendar1 = calendar2;
				calendar2 = tmp;
				sign = -1;
			}
			// Semester and Quarter are whole months divided with truncation: 7 months give 1
			// semester and 2 quarters. Week counts occurrences of firstDayOfWeek after the start.
			// Weekday uses the start date's weekday number, relative to firstDayOfWeek, as the
			// target day.
			switch (this) {
			case Semester:
				return (sign * (Month.diff(calendar1, calendar2) / 6));
			case Quarter:
				return (sign * (Month.diff(calendar1, calendar2) / 3));
			case Week:
				return (sign * diffWeekday(calendar1, calendar2, firstDayOfWeek));
			case Weekday:
				final int targetDayOfWeek = DateTimeUtil.Weekday(calendar1.getTime(), firstDayOfWeek);
				return (sign * diffWeekday(calendar1, calendar2, targetDayOfWeek));
			default:
				return (sign * diff(calendar1, calendar2));
			}
		}
	
		// We have to return the number of weeks beginning at the chosen day.
		// In most cases we go back to the beginning of the week.
		// This is day d (we want to know the date first). 
		// Then the floor of (d - firstDateOfWeek) / 7 is the number of weeks
		// between the start and end interval. But we have to take care, because
		// it is possible, that we go into a future week if we make this simple calculation.
		private static int diffWeekday(final Calendar calendar1, final Calendar calendar2, final int targetDayOfWeek) {
			int sign = 1;
			int diffWeek = 0;
			final int dayOfWeek = calendar1.get(Calendar.DAY_OF_WEEK);
			int nbDays = Day.diff(calendar1, calendar2);
			if (nbDays < 0) {
				sign = -1;
				nbDays *= sign;
			}
			// delta is minus the number of days to the next target day. If the range reaches that
			// day it counts one match, and the remaining days give one more match per full 7.
			// Example: start Wednesday (4), target Monday (2), 10 days: delta = 4-2-7 = -5, 10-5 =
			// 5 >= 0, so 1 match and 5/7 = 0 more, giving 1.
			if (dayOfWeek != targetDayOfWeek) {
				int delta = 0;
				if (dayOfWeek > targetDayOfWeek) {
					delta = dayOfWeek - targetDayOfWeek - 7; // < 0
					assert(delta < 0);
					if (nbDays + delta >= 0) {
						diffWeek++;
						nbDays += delta;
					}
				} else {
					// Here the target comes later in the same week, e.g. start Monday (2) and
					// target Friday (6) give delta = -4, the four days to Friday.
					delta = dayOfWeek - targetDayOfWeek; // < 0
					assert(delta < 0);
					if (nbDays + delta >= 0) {
						diffWeek++;
						nbDays += delta;
					}
				}
			}
			// When the start day is already the target, no step is taken: 14 days from a Monday
			// give 14/7 = 2 Mondays.
			if (nbDays > 0) {
				diffWeek += (nbDays / 7);
			}
			return sign * diffWeek;
		}
		
		// Finds the number of whole dateField units between the two calendars by
		// doubling the step until it overshoots, then bisecting.
		private int diff(final Calendar calendar1, final Calendar calendar2) {
			// The result truncates toward the start, so 10 days and 5 hours count as 10 days.
			// calendar1 is changed and ends at the start plus the returned number of units.
			int min = 0;
			final long startMs = calendar1.getTimeInMillis();
			final long targetMs = calendar2.getTimeInMillis();
			if (startMs < targetMs) {
				// Example: a target 10 days ahead in Day units. max tries 1, 2, 4 and 8, all
				// short; 16 overshoots, so the search runs between min 0 and max 16. t = 8 is
				// short, so min is 8; t = 12 overshoots, so max is 12; t = 10 matches and is
				// returned.
				int max = 1;
				while (true) {
					calendar1.setTimeInMillis(startMs);
					calendar1.add(this.dateField, max);
					final long ms = calendar1.getTimeInMillis();
					if (ms == targetMs) {
						return max;
					} else if (ms > targetMs) {
						// min stays the largest count known to fall short, or 0, and max the
						// smallest known to overshoot. The loop ends when they are adjacent, so
						// min is the count of whole units.
						while (max - min > 1) {
							final int t = (min + max) / 2;
							calendar1.setTimeInMillis(startMs);
							calendar1.add(this.dateField, t);
							final long ms1 = calendar1.getTimeInMillis();
							if (ms1 == targetMs) {
								return t;
							} else if (ms1 > targetMs) {
								max = t;
							} else {
								min = t;
							}
						}
						calendar1.setTimeInMillis(startMs);
						calendar1.add(this.dateField, min);
						return min;
					}
					// Doubling from 1 overflows to a negative value after 2^30, and that raises
					// the too-large error instead of looping forever.
					max <<= 1;
					if (max < 0) {
						throw new DateDifferenceToLargeException();
					}
				}
			} else if (startMs > targetMs) {
				// Mirrors the forward search with negative counts: min is the count known not to
				// pass the target and max the one that passes it, so min is returned.
				int max = -1;
				while (true) {
					calendar1.setTimeInMillis(startMs);
					calendar1.add(this.dateField, max);
					final long ms = calendar1.getTimeInMillis();
					if (ms == targetMs) {
						return max;
					} else if (ms < targetMs) {
						while (min - max > 1) {
							final int t = (min + max) / 2;
							calendar1.setTimeInMillis(startMs);
							calendar1.add(this.dateField, t);
							final long ms1 = calendar1.getTimeInMillis();
							if (ms1 == targetMs) {
								return t;
							} else if (ms1 < targetMs) {
								max = t;
							} else {
								min = t;
							}
						}
						calendar1.setTimeInMillis(startMs);
						calendar1.add(this.dateField, min);
						return min;
					}
					max <<= 1;
					// Doubling -1 reaches Integer.MIN_VALUE and then shifts to 0, which marks the
					// overflow here.
					if (max == 0) {
						throw new DateDifferenceToLargeException();
					}
				}
			} else {
				// Equal instants give 0 units.
				calendar1.setTimeInMillis(startMs);
				calendar1.add(this.dateField, min);
				return min;
			}
		}
		
	}

	/**
	 * Matching ignores case. id is dereferenced, so it must not be null, and any other text raises
	 * InvalidDateIntervalException carrying id.
	 */
	protected static DateInterval getIntervalFromID(final String id) {
		if (id.equalsIgnoreCase("Keyword_Year")) {
			return DateInterval.Year;
		} else if (id.equalsIgnoreCase("Keyword_Semester")) {
			return DateInterval.Semester;
		} else if (id.equalsIgnoreCase("Keyword_Quarter")) {
			return DateInterval.Quarter;
		} else if (id.equalsIgnoreCase("Keyword_Month")) {
			return DateInterval.Month;
		} else if (id.equalsIgnoreCase("Keyword_Day")) {
			return DateInterval.Day;
		} else if (id.equalsIgnoreCase("Keyword_Weekday")) {
			return DateInterval.Weekday;
		} else if (id.equalsIgnoreCase("Keyword_Week")) {
			return DateInterval.Week;
		} else if (id.equalsIgnoreCase("Keyword_Hour")) {
			return DateInterval.Hour;
		} else if (id.equalsIgnoreCase("Keyword_Minute")) {
			return DateInterval.Minute;
		} else if (id.equalsIgnoreCase("Keyword_Second")) {
			return DateInterval.Second;
		} else {
			throw new InvalidDateIntervalException(id);
		}

	}

	public static Calendar getCalendar(final java.util.Date d) {
		return getCalendar(d, FirstWeekOfYear.vbFirstJan1);
	}

	/**
	 * A null date gives midnight on January 1, 1970 in the default time zone: clear() resets the
	 * time fields before the year, month and day are set. A null firstWeekOfYear leaves the
	 * calendar's own week rule in place.
	 */
	public static Calendar getCalendar(final java.util.Date d, final FirstWeekOfYear firstWeekOfYear) {
		Calendar calendar = null;
		if (d instanceof java.sql.Date) {
			calendar = Calendar.getInstance();
		} else {
			calendar = Calendar.getInstance();
		}
		if (firstWeekOfYear != null) {
			firstWeekOfYear.apply(calendar);
		}
		if (d == null) {
			calendar.clear();
			calendar.set(1970, 0, 1);
		} else {
			calendar.setTime(d);
		}
		return calendar;
	}

	/**
	 * Maps a keyword, ignoring case, to a Calendar day constant from SUNDAY (1) to SATURDAY (7);
	 * other text raises InvalidFirstDayOfWeekException.
	 */
	private static final int getFirstDayOfWeekFromID(final String id) {
		if (id.equalsIgnoreCase("Keyword_Sunday")) {
			return Calendar.SUNDAY;
		} else if (id.equalsIgnoreCase("Keyword_Monday")) {
			return Calendar.MONDAY;
		} else if (id.equalsIgnoreCase("Keyword_Tuesday")) {
			return Calendar.TUESDAY;
		} else if (id.equalsIgnoreCase("Keyword_Wednesday")) {
			return Calendar.WEDNESDAY;
		} else if (id.equalsIgnoreCase("Keyword_Thursday")) {
			return Calendar.THURSDAY;
		} else if (id.equalsIgnoreCase("Keyword_Friday")) {
			return Calendar.FRIDAY;
		} else if (id.equalsIgnoreCase("Keyword_Saturday")) {
			return Calendar.SATURDAY;
		} else {
			throw new InvalidFirstDayOfWeekException(id);
		}
	}

	private static final FirstWeekOfYear getFirstWeekOfYearFromID(final String id) {
		if (id.equalsIgnoreCase("Keyword_UseSystem")) {
			return FirstWeekOfYear.vbUseSystem;
		} else if (id.equalsIgnoreCase("Keyword_FirstJan1")) {
			return FirstWeekOfYear.vbFirstJan1;
		} else if (id.equalsIgnoreCase("Keyword_FirstFourDays")) {
			return FirstWeekOfYear.vbFirstFourDays;
		} else if (id.equalsIgnoreCase("Keyword_FirstFullWeek")) {
			return FirstWeekOfYear.vbFirstFullWeek;
		} else {
			throw new InvalidFirstWeekOfYearException(id);
		}
	}

	/**
	 * Each constant holds the minimal number of days week 1 must have in the new year: 1 puts
	 * January 1 in week 1, 4 needs at least four days, and 7 needs a full week. The description is
	 * looked up when the enum loads and only checked for null.
	 */
	private enum FirstWeekOfYear {

		vbUseSystem(-1, Messages.getLocalizedMessage(Messages.I_USE_THE_NLS_API_SETTING, (Locale) null)),
		vbFirstJan1(1, Messages.getLocalizedMessage(Messages.I_START_WITH_WEEK_WITH_JANUARY_FIRST, (Locale) null)),
		vbFirstFourDays(4,
				Messages.getLocalizedMessage(Messages.I_START_WITH_FIRST_WEEK_THAT_HAS_FOUR_DAYS, (Locale) null)),
		vbFirstFullWeek(7, Messages.getLocalizedMessage(Messages.I_START_WITH_FIRST_FULL_WEEK, (Locale) null));

		private int minimalDaysInFirstWeek;

		private FirstWeekOfYear(final int code, final String description) {
			this.minimalDaysInFirstWeek = code;
			assert (description != null);
		}

		/**
		 * vbUseSystem's -1 is never applied, so the calendar keeps its locale's own rule.
		 */
		public void apply(final Calendar calendar) {
			switch (this) {
			case vbUseSystem:
				break;
			default:
				calendar.setMinimalDaysInFirstWeek(this.minimalDaysInFirstWeek);
				break;
			}
		}

	}

	public static final class DateExpressionIsNullException extends UtilParameterFormulaRuntimeException {
		
		private static final long serialVersionUID = 1L;

		public DateExpressionIsNullException() {
			super(Messages.E_DATE_EXPRESSION_IS_NULL);
		}
		
	}

	public static final class DateDifferenceToLargeException extends UtilParameterFormulaRuntimeException {
		
		private static final long serialVersionUID = 1L;

		public DateDifferenceToLargeException() {
			super(Messages.E_DATE_DIFFERENCE_TOO_LARGE);
		}
		
	}

	public static final class InvalidDateIntervalException extends UtilParameterFormulaRuntimeException {
		
		private static final long serialVersionUID = 1L;

		public InvalidDateIntervalException(final String dateIntervalIdentifier) {
			super(Messages.E_INVALID_DATE_INTERVAL, dateIntervalIdentifier);
		}

		/**
		 * The identifier is parameter 0 because the constructor passes it as the only message
		 * parameter.
		 */
		public String getDateIntervalIdentifier() {
			return (String) this.getMessageParameters()[0];
		}
		
	}

	public static final class InvalidFirstDayOfWeekException extends UtilParameterFormulaRuntimeException {
		
		private static final long serialVersionUID = 1L;

		public InvalidFirstDayOfWeekException(final String identifier) {
			super(Messages.E_INVALID_FIRST_DAY_OF_WEEK, identifier);
		}

		public String getIdentifier() {
			return (String) this.getMessageParameters()[0];
		}
		
	}

	public static final class InvalidFirstWeekOfYearException extends UtilParameterFormulaRuntimeException {
		
		private static final long serialVersionUID = 1L;

		public InvalidFirstWeekOfYearException(final String identifier) {
			super(Messages.E_INVALID_FIRST_WEEK_OF_YEAR, identifier);
		}

		public String getIdentifier() {
			return (String) this.getMessageParameters()[0];
		}
		
	}
	
}
