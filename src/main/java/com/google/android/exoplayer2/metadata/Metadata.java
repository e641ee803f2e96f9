package com.google.android.exoplayer2.metadata;

import java.util.Collections;
import java.util.List;

/**
 * Metadata of a stream: the text entries of its tags.
 */
public final class Metadata
{

    public final List<Entry> entries;

    public Metadata(List<Entry> entries)
    {
        this.entries = Collections.unmodifiableList(entries);
    }

    /**
     * One text entry, for example an ID3 frame.
     */
    public static final class Entry
    {

        /**
         * The id of the tag's frame, for example "TIT2" or "COMM".
         */
        public final String id;
        /**
         * The description for comments and user texts, otherwise null.
         */
        public final String description;
        public final String text;

        public Entry(String id, String description, String text)
        {
            this.id = id;
            this.description = description;
            this.text = text;
        }

    }

}
