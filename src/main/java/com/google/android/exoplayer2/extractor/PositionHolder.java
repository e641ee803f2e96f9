package com.google.android.exoplayer2.extractor;

/**
 * Passed to {@link Extractor#read(ExtractorInput, PositionHolder)} to take a position an extractor wants to be moved to. The MP3
 * extractor reads straight through and never sets one.
 */
public final class PositionHolder
{
}
