package com.torvevia.universe.migration.converter;

import java.util.List;

/**
 * Counts of what a universe conversion migrated, by topic, and the messages of what it could not.
 */
public interface IXIStatistic
{
    enum Topic
    {
        Class, Object, Lov, Table, AliasTable, Join, Context
    }

    int getCount(Topic topic);

    List<String> getMessages();
}
