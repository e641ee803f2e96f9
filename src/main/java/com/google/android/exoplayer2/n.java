package com.google.android.exoplayer2;

import java.io.IOException;

/**
 * Thrown when a stream can't be parsed, for example when no frame is found in it.
 */
public class n extends IOException
{

    public n(String message)
    {
        super(message);
    }

}
