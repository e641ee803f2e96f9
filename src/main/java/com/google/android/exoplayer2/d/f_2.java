package com.google.android.exoplayer2.d;

import java.io.IOException;

/**
 * Extracts samples from a container stream.
 */
public interface f_2
{

    /**
     * Returns whether the extractor can read the stream that {@code input} starts.
     */
    boolean a(g_2 input) throws IOException, InterruptedException;

    /**
     * Hands in the output that receives the tracks, their samples and the seek map.
     */
    void a(h_2 output);

    /**
     * Reads from {@code input} until a step is done.
     *
     * @return 0 to go on reading, -1 at the end of the input.
     */
    int a(g_2 input, l seekPosition) throws IOException, InterruptedException;

    /**
     * Tells the extractor that the input was moved to {@code position}, the byte offset of
     * {@code timeUs}.
     */
    void a(long position, long timeUs);

    /**
     * Releases the extractor's resources.
     */
    void c();

}
