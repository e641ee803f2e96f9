package com.google.android.exoplayer2.extractor;

/**
 * Makes extractor instances.
 */
public interface ExtractorsFactory
{

    /**
     * The MP3 factory returns a fresh extractor on each call, since each one holds per-stream read
     * state.
     */
    Extractor[] createExtractors();

}
