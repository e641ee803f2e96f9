package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

/**
 * The format of a track's samples. -1 marks a value that is not known or does not apply.
 */
public final class Format
{

    /**
     * Every int field below uses -1 for a value that is not known or does not apply, as the class
     * comment says.
     */
    public final String id;
    public final String sampleMimeType;
    public final String codecs;
    /**
     * In bits per second.
     */
    public final int bitrate;
    /**
     * The largest size of a sample in bytes.
     */
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    /**
     * The number of samples to leave out at the start, for gapless playback.
     */
    public final int encoderDelay;
    /**
     * The number of samples to leave out at the end, for gapless playback.
     */
    public final int encoderPadding;
    public final List<byte[]> initializationData;
    public final byte[] drmInitData;
    public final int selectionFlags;
    public final String language;
    public final Metadata metadata;

    /**
     * Private, so instances come only from the static factories. Each field keeps the reference it
     * is given, so a list or array changed later by the caller shows through here.
     */
    private Format(String id, String sampleMimeType, String codecs, int bitrate, int maxInputSize,
            int channelCount, int sampleRate, int pcmEncoding, int encoderDelay,
            int encoderPadding, List<byte[]> initializationData, byte[] drmInitData,
            int selectionFlags, String language, Metadata metadata)
    {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.pcmEncoding = pcmEncoding;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
        this.initializationData = initializationData;
        this.drmInitData = drmInitData;
        this.selectionFlags = selectionFlags;
        this.language = language;
        this.metadata = metadata;
    }

    /**
     * Creates the format of an audio track.
     */
    public static Format createAudioSampleFormat(String id, String sampleMimeType, String codecs, int bitrate,
            int maxInputSize, int channelCount, int sampleRate, int pcmEncoding, int encoderDelay,
            int encoderPadding, List<byte[]> initializationData, byte[] drmInitData,
            int selectionFlags, String language, Metadata metadata)
    {
        // Every argument is passed through unchanged and none is checked, so -1 and null values
        // reach the fields as given.
        return new Format(id, sampleMimeType, codecs, bitrate, maxInputSize, channelCount,
                sampleRate, pcmEncoding, encoderDelay, encoderPadding, initializationData,
                drmInitData, selectionFlags, language, metadata);
    }

}
