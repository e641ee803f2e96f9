package com.google.android.exoplayer2.d;

/**
 * Maps times to positions in a stream.
 */
public interface m
{

    /**
     * Returns whether the stream can be sought.
     */
    boolean a();

}
