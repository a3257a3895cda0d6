/*
 * Describes one entry of a list of values as an XML type: an optional key, a required caption and
 * an optional path. The path nests a list of levels, each again a key and caption pair, so one
 * value can carry an ordered sequence of such pairs. The list order follows the document order of
 * the level elements.
 */
package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A single value of a list of values, with its key, caption and optional path.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LovValue", propOrder = {
    "key",
    "caption",
    "path"
})
public class LovValue {

    protected Field key;
    // Marked required in the binding, but setCaption does not check for null.
    @XmlElement(required = true)
    protected Field caption;
    protected Path path;

    public Field getKey() {
            return key;
    }

    public void setKey(Field value) {
            this.key = value;
    }

    public Field getCaption() {
            return caption;
    }

    public void setCaption(Field value) {
            this.caption = value;
    }

    public Path getPath() {
            return path;
    }

    public void setPath(Path value) {
            this.path = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "levels"
    })
    public static class Path {

        @XmlElement(name = "level")
        protected List<Path.Level> levels;

        // Returns the live list, creating it empty on first call; there is no setter, so levels
        // are added to this list directly.
        public List<Path.Level> getLevels() {
                if (levels == null) {
                    levels = new ArrayList<>();
                }
                return this.levels;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "caption"
        })
        public static class Level {

            protected Field key;
            @XmlElement(required = true)
            protected Field caption;

            public Field getKey() {
                    return key;
            }

            public void setKey(Field value) {
                    this.key = value;
            }

            public Field getCaption() {
                    return caption;
            }

            public void setCaption(Field value) {
                    this.caption = value;
            }

        }

    }

}
