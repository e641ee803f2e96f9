package com.google.android.exoplayer2.extractor;

/**
 * Receives an extractor's tracks and seek map, handed in by the extractor's caller.
 */
public interface ExtractorOutput
{

    /**
     * Returns the output for the track {@code id} of {@code type} (1 is audio).
     */
    TrackOutput track(int id, int type);

    /**
     * Called once all tracks were given out.
     */
    void endTracks();

    /**
     * Hands over the map used to seek in the stream.
     */
    void seekMap(SeekMap seekMap);

}
