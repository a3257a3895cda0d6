/*
 * Keeps, for one XI universe, a count for each topic and a list of messages. increment adds one to
 * a topic's count. getMessages returns the live list, so callers add messages to it directly.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The statistics of the conversion of one universe.
 */
public class XIStatistics implements IXIStatistic
{
    private final XIUniverse universe;

    /**
     * A topic with no entry counts as 0, so only topics that were incremented have an entry.
     */
    private final Map<Topic, Integer> counts = new EnumMap<Topic, Integer>(Topic.class);

    private final List<String> messages = new ArrayList<String>();

    public XIStatistics(XIUniverse universe)
    {
        this.universe = universe;
    }

    public XIUniverse getUniverse()
    {
        return universe;
    }

    public void increment(Topic topic)
    {
        // The first increment of a topic reads 0 through getCount and stores 1.
        counts.put(topic, Integer.valueOf(getCount(topic) + 1));
    }

    @Override
    public int getCount(Topic topic)
    {
        Integer count = counts.get(topic);
        return count == null ? 0 : count.intValue();
    }

    @Override
    public List<String> getMessages()
    {
        return messages;
    }
}
