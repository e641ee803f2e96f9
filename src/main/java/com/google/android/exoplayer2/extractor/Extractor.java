package com.google.android.exoplayer2.extractor;

import java.io.IOException;

/**
 * Extracts samples from a container stream.
 */
public interface Extractor
{

    /**
     * Returns whether the extractor can read the stream that {@code input} starts.
     */
    boolean sniff(ExtractorInput input) throws IOException, InterruptedException;

    /**
     * Hands in the output that receives the tracks, their samples and the seek map.
     */
    void init(ExtractorOutput output);

    /**
     * Reads from {@code input} until a step is done.
     *
     * @return 0 to go on reading, -1 at the end of the input.
     */
    int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException, InterruptedException;

    /**
     * Tells the extractor that the input was moved to {@code position}, the byte offset of
     * {@code timeUs}.
     */
    void seek(long position, long timeUs);

    /**
     * Releases the extractor's resources.
     */
    void release();

}
