package com.google.android.exoplayer2.extractor;

/**
 * Maps times to positions in a stream.
 */
public interface SeekMap
{

    /**
     * Returns whether the stream can be sought.
     */
    boolean isSeekable();

}
