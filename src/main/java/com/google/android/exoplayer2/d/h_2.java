package com.google.android.exoplayer2.d;

/**
 * Receives an extractor's tracks and seek map, handed in by the extractor's caller.
 */
public interface h_2
{

    /**
     * Returns the output for the track {@code id} of {@code type} (1 is audio).
     */
    n a(int id, int type);

    /**
     * Called once all tracks were given out.
     */
    void a();

    /**
     * Hands over the map used to seek in the stream.
     */
    void a(m seekMap);

}
