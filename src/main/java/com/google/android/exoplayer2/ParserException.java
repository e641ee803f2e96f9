package com.google.android.exoplayer2;

import java.io.IOException;

/**
 * Thrown when a stream can't be parsed, for example when no frame is found in it.
 */
public class ParserException extends IOException
{

    /**
     * As an IOException it passes through the same throws clauses as read errors.
     */
    public ParserException(String message)
    {
        super(message);
    }

}
