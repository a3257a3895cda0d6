/*
 * Converts set updates to and from XML with the XmlPull API. Writing emits one SET_UPDATE element
 * with set attributes, a STEP_UPDATES element holding one STEP_UPDATE per step, and a single
 * HISTORY_UPDATE. The two parse methods walk the document's tokens and rebuild SetUpdate,
 * StepUpdate and HistoryUpdate objects from the attributes of matching start tags. All three
 * methods share one lazily created static parser factory, and each makes its own date formatter,
 * so dates travel as text at second precision.
 */
package com.torvevia.sets.services.metadata.xml;

import com.torvevia.sets.services.metadata.IHistoryUpdate;
import com.torvevia.sets.services.metadata.ISetUpdate;
import com.torvevia.sets.services.metadata.IStepUpdate;
import com.torvevia.sets.services.metadata.impl.HistoryUpdate;
import com.torvevia.sets.services.metadata.impl.SetUpdate;
import com.torvevia.sets.services.metadata.impl.StepUpdate;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class XMLSetUpdateSerializer implements ISetUpdateSerializer
{

  public static final String NAME_SPACE = "";

  /**
   * Element and attribute names shared by the writer and the readers. Renaming one stops XML that
   * was written under the old name from being read.
   */
  private static final String   SET_UPDATE						= "SET_UPDATE"					;
  private static final String   SET_UUID							= "SET_UUID"						;
  private static final String   SET_COUNT							= "SET_COUNT"						;
  private static final String   SET_NO_OF_REFRESH			= "SET_NO_OF_REFRESH"		;
  private static final String   SET_LAST_REFRESH_PERIOD_SEQ		= "SET_LAST_REFRESH_PERIOD_SEQ";
  private static final String   SET_LAST_UPDATE_TIME	= "SET_LAST_UPDATE_TIME";
  public static final String    STEP_UUID							= "STEP_UUID"						;
  public static final String    SET_PATH							= "SET_PATH"						;
  public static final String 				 STEP_UPDATES					= "STEP_UPDATES"				;
  public static final String 				 STEP_UPDATE						= "STEP_UPDATE"				;
  public static final String  			 STEP_COUNT						  = "STEP_COUNT"					;
  public static final String   		 STEP_REFRESH_DATE_TIME	= "STEP_REFRESH_DATE_TIME"	;
  private static final String   HISTORY_UPDATE = "HISTORY_UPDATE"	;
  private static final String   HISTORY_PERIOD_SEQ = "HISTORY_PERIOD_SEQ"	;
  private static final String   HISTORY_MEMBERSHIP = "HISTORY_MEMBERSHIP"	;
  private static final String   HISTORY_JOINERS = "HISTORY_JOINERS"	;
  private static final String   HISTORY_LEAVERS = "HISTORY_LEAVERS"	;
  private static final String   HISTORY_DELETED = "HISTORY_DELETED"	;
  private static final String   HISTORY_TOTAL = "HISTORY_TOTAL"	;
  private static final String   HISTORY_START_DATE_TIME = "HISTORY_START_DATE_TIME"	;
  private static final String   HISTORY_END_DATE_TIME = "HISTORY_END_DATE_TIME"	;
  /**
   * Created by whichever method runs first, then reused by all later calls and all instances.
   */
  private static XmlPullParserFactory factory = null;

  /**
   * Creates an instance
   * @return an XML serializer
   */
  public static XMLSetUpdateSerializer createXMLSetUpdateSerializer ()
  {
    return new XMLSetUpdateSerializer ();
  }

  /**
   * Constructor
   */
  protected XMLSetUpdateSerializer ()
  {
    super ();
  }


  public void serializeSetUpdate (ISetUpdate setUpdate,
                                    Writer writer) throws Exception
  {

    if (factory == null)
    {
      // The implementation is chosen through the XmlPullParserFactory.PROPERTY_NAME system
      // property. Namespace awareness is turned on before any parser or serializer is made from
      // the factory.
      factory = XmlPullParserFactory.newInstance (System.getProperty (XmlPullParserFactory.PROPERTY_NAME),
                                                  null);
      factory.setNamespaceAware (true);
    }
    // SimpleDateFormat holds mutable state, so a new one is made for each call instead of being
    // shared. The pattern has no milliseconds, so a date that is written and parsed back loses any
    // sub-second part.
    DateFormat dateFormat = new SimpleDateFormat ("yyyy/MM/dd HH:mm:ss");
    XmlSerializer serializer = factory.newSerializer ();
    serializer.setOutput (writer);
    serializer.startTag (NAME_SPACE, SET_UPDATE);
    // The set identifier is written as SET_UUID and read back through setUuid.
    serializer.attribute (NAME_SPACE, SET_UUID, String.valueOf (setUpdate.getSetIdentifier ()));
    serializer.attribute (NAME_SPACE, SET_PATH, setUpdate.getSetPath ());
    serializer.attribute (NAME_SPACE, SET_COUNT, String.valueOf (setUpdate.getCount ()));
    serializer.attribute (NAME_SPACE, SET_LAST_REFRESH_PERIOD_SEQ, String.valueOf (setUpdate.getLastRefreshedPeriodSeq ()));
    serializer.attribute (NAME_SPACE, SET_NO_OF_REFRESH, String.valueOf (setUpdate.getNoOfRebuilds ()));
    serializer.attribute (NAME_SPACE, SET_LAST_UPDATE_TIME, String.valueOf (dateFormat.format (setUpdate.getLastRefreshDate ())));
    serializer.startTag (NAME_SPACE, STEP_UPDATES);
    // Steps are written in the iteration order of the step map's values. The readers do not depend
    // on that order, because they key each step by its identifier again.
    Iterator<IStepUpdate> stepUpdateIterator = setUpdate.getStepUpdates ().values ()
                                                                           .iterator ();
    while (stepUpdateIterator.hasNext ())
    {
      IStepUpdate stepUpdate = stepUpdateIterator.next ();
      serializer.startTag (NAME_SPACE, STEP_UPDATE);
      serializer.attribute (NAME_SPACE, STEP_UUID, String.valueOf (stepUpdate.getSetIdentifier ()));
      serializer.attribute (NAME_SPACE, STEP_COUNT, String.valueOf (stepUpdate.getCount ()));
      serializer.attribute (NAME_SPACE, STEP_REFRESH_DATE_TIME, String.valueOf (dateFormat.format (stepUpdate.getLastRefreshDate ())));
      serializer.endTag (NAME_SPACE, STEP_UPDATE);
    }
    serializer.endTag (NAME_SPACE, STEP_UPDATES);
    // The history list must hold at least one entry for get(0) to succeed, and only that first
    // entry is written.
    IHistoryUpdate historyUpdate = setUpdate.getHistoryUpdates ().get (0);
    serializer.startTag (NAME_SPACE, HISTORY_UPDATE);
    serializer.attribute (NAME_SPACE, HISTORY_PERIOD_SEQ, String.valueOf (historyUpdate.getPeriodSeq ()));
    serializer.attribute (NAME_SPACE, HISTORY_MEMBERSHIP, String.valueOf (historyUpdate.getMembers ()));
    serializer.attribute (NAME_SPACE, HISTORY_JOINERS, String.valueOf (historyUpdate.getJoiners ()));
    serializer.attribute (NAME_SPACE, HISTORY_LEAVERS, String.valueOf (historyUpdate.getLeaver ()));
    serializer.attribute (NAME_SPACE, HISTORY_DELETED, String.valueOf (historyUpdate.getDeleted ()));
    serializer.attribute (NAME_SPACE, HISTORY_TOTAL, String.valueOf (historyUpdate.getTotal ()));
    serializer.attribute (NAME_SPACE, HISTORY_START_DATE_TIME, String.valueOf (dateFormat.format (historyUpdate.getStartTime ())));
    serializer.attribute (NAME_SPACE, HISTORY_END_DATE_TIME, String.valueOf (dateFormat.format (historyUpdate.getEndtime ())));
    serializer.endTag (NAME_SPACE, HISTORY_UPDATE);
    serializer.endTag (NAME_SPACE, SET_UPDATE);
    // endDocument closes any still-open tags and flushes the serializer's output to the writer.
    serializer.endDocument ();

  }

  /**
   * Elements are matched by name wherever they appear, not by nesting. Counts are parsed with
   * Long.valueOf and period sequences with Integer.valueOf, so an out of range value or a missing
   * attribute throws NumberFormatException. A missing date attribute makes parse fail. These
   * exceptions propagate to the caller.
   */
  public ISetUpdate parseSetUpdate (Reader reader) throws Exception
  {
    if (factory == null)
    {
      factory = XmlPullParserFactory.newInstance (System.getProperty (XmlPullParserFactory.PROPERTY_NAME),
                                                  null);
      factory.setNamespaceAware (true);
    }
    // A new parser is made for each call, since a parser holds position state for a single input.
    XmlPullParser xpp = factory.newPullParser ();

    xpp.setInput ( reader );
    boolean done = false;

    ISetUpdate setUpdate = new SetUpdate ();
    DateFormat dateFormat = new SimpleDateFormat ("yyyy/MM/dd HH:mm:ss");

    try
    {
      // nextToken reports every token, including text and comments. Only start tags and the end of
      // the document are acted on, and the loop ends at END_DOCUMENT.
      do
      {
        int eventType = xpp.nextToken();
        switch(eventType)
        {
          case XmlPullParser.START_TAG:
            // The three tag checks are independent, so if SET_UPDATE appears more than once, the
            // set keeps the values of the last occurrence.
            if (xpp.getName()
                   .equals (SET_UPDATE))
            {
              setUpdate.setUuid (xpp.getAttributeValue (NAME_SPACE, SET_UUID));
              setUpdate.setCount (Long.valueOf (xpp.getAttributeValue (NAME_SPACE, SET_COUNT)).longValue ());
              setUpdate.setNoOfRebuilds (Long.valueOf (xpp.getAttributeValue (NAME_SPACE, SET_NO_OF_REFRESH)).longValue ());
              setUpdate.setLastRefreshedPeriodSeq (Integer.valueOf (xpp.getAttributeValue (NAME_SPACE, SET_LAST_REFRESH_PERIOD_SEQ)));
              setUpdate.setLastRefreshDate (dateFormat.parse (xpp.getAttributeValue (NAME_SPACE,SET_LAST_UPDATE_TIME)));
            }
            if (xpp.getName()
                   .equals (STEP_UPDATE))
            {
              IStepUpdate stepUpdate = new StepUpdate ();
              stepUpdate.setUuid (xpp.getAttributeValue (NAME_SPACE, STEP_UUID));
              stepUpdate.setCount (Long.valueOf (xpp.getAttributeValue (NAME_SPACE, STEP_COUNT)).longValue ());
              stepUpdate.setLastRefreshDate (dateFormat.parse (xpp.getAttributeValue (NAME_SPACE,STEP_REFRESH_DATE_TIME)));
              // Steps are keyed by the identifier just set from STEP_UUID, so a later STEP_UPDATE
              // with the same identifier replaces the earlier one.
              setUpdate.getStepUpdates ().put (stepUpdate.getSetIdentifier (), stepUpdate);
            }
            if (xpp.getName()
                   .equals (HISTORY_UPDATE))
            {
              IHistoryUpdate historyUpdate = new HistoryUpdate ();
              historyUpdate.setPeriodSeq (Integer.valueOf (xpp.getAttributeValue (NAME_SPACE, HISTORY_PERIOD_SEQ)));
              historyUpdate.setMembers (Long.valueOf (xpp.getAttributeValue (NAME_SPACE,HISTORY_MEMBERSHIP)).longValue ());
              historyUpdate.setJoiners (Long.valueOf (xpp.getAttributeValue (NAME_SPACE,HISTORY_JOINERS)).longValue ());
              historyUpdate.setLeaver (Long.valueOf (xpp.getAttributeValue (NAME_SPACE, HISTORY_LEAVERS)).longValue ());
              historyUpdate.setDeleted (Long.valueOf (xpp.getAttributeValue (NAME_SPACE, HISTORY_DELETED)).longValue ());
              historyUpdate.setTotal (Long.valueOf (xpp.getAttributeValue (NAME_SPACE,HISTORY_TOTAL)).longValue ());
              historyUpdate.setStartTime (dateFormat.parse (xpp.getAttributeValue (NAME_SPACE,HISTORY_START_DATE_TIME)));
              historyUpdate.setEndtime (dateFormat.parse (xpp.getAttributeValue (NAME_SPACE,HISTORY_END_DATE_TIME)));
              // History entries are appended in document order. serializeSetUpdate writes only
              // one, but any number are kept here.
              setUpdate.getHistoryUpdates ().add (historyUpdate);
            }
            break;
          case XmlPullParser.END_DOCUMENT:
            done = true;
            break;
        }
      }while (!done);
    }
    catch (XmlPullParserException e)
    {
      // Malformed XML or a read failure is printed and then passed on to the caller.
      e.printStackTrace ();
      throw e;
    }
    catch (IOException e)
    {
      e.printStackTrace ();
      throw e;
    }
    return setUpdate;

  }

  /**
   * Reads only STEP_UPDATE elements and ignores set and history attributes. The result is a
   * SetUpdate whose step map is filled and whose other fields are left as its constructor sets
   * them. It accepts a full serialized set update or any other document that contains STEP_UPDATE
   * elements. Missing or malformed step attributes fail in the same way as in parseSetUpdate.
   */
  public ISetUpdate parseStepUpdate (Reader reader) throws Exception
  {
    if (factory == null)
    {
      factory = XmlPullParserFactory.newInstance (System.getProperty (XmlPullParserFactory.PROPERTY_NAME),
                                                  null);
      factory.setNamespaceAware (true);
    }
    XmlPullParser xpp = factory.newPullParser ();


    xpp.setInput ( reader );
    boolean done = false;

    ISetUpdate setUpdate = new SetUpdate ();
    DateFormat dateFormat = new SimpleDateFormat ("yyyy/MM/dd HH:mm:ss");

    try
    {
      do
      {
        // As in parseSetUpdate, every token is pulled, but only STEP_UPDATE start tags and
        // END_DOCUMENT change anything.
        int eventType = xpp.nextToken();
        switch(eventType)
        {
          case XmlPullParser.START_TAG:
            if (xpp.getName()
                   .equals (STEP_UPDATE))
            {
              IStepUpdate stepUpdate = new StepUpdate ();
              stepUpdate.setUuid (xpp.getAttributeValue (NAME_SPACE, STEP_UUID));
              stepUpdate.setCount (Long.valueOf (xpp.getAttributeValue (NAME_SPACE, STEP_COUNT)).longValue ());
              stepUpdate.setLastRefreshDate (dateFormat.parse (xpp.getAttributeValue (NAME_SPACE,STEP_REFRESH_DATE_TIME)));
              // A later step with the same identifier overwrites the earlier entry in the map.
              setUpdate.getStepUpdates ().put (stepUpdate.getSetIdentifier (), stepUpdate);
            }
            break;
          case XmlPullParser.END_DOCUMENT:
            done = true;
            break;
        }
      }while (!done);
    }
    catch (XmlPullParserException e)
    {
      e.printStackTrace ();
      throw e;
    }
    catch (IOException e)
    {
      e.printStackTrace ();
      throw e;
    }
    return setUpdate;

  }

}
