// Stand-in for the i18n formatting library (outside library): BoCalendar, a calendar system.
package com.torvevia.i18n.timelib;

public enum BoCalendar {
    ISO8601
}
