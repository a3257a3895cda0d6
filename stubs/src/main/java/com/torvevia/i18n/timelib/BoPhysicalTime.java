// Stand-in for the i18n formatting library (outside library): BoPhysicalTime, only the members this code calls.
package com.torvevia.i18n.timelib;

public class BoPhysicalTime {

}
