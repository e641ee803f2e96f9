package com.google.android.exoplayer2.extractor;

/**
 * The 4-byte header of an MPEG audio frame (MPEG 1, 2 and 2.5, layers I, II and III).
 */
public final class MpegAudioHeader
{

    private static final String[] MIME_TYPES = {"audio/mpeg", "audio/mpeg-L2", "audio/mpeg-L1"};
    /**
     * Kilobits per second for bitrate indices 1 to 14.
     */
    private static final int[] BITRATES_V1_L1 =
            {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
    private static final int[] BITRATES_V1_L2 =
            {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] BITRATES_V1_L3 =
            {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] BITRATES_V2_L1 =
            {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] BITRATES_V2_L2_L3 =
            {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] SAMPLE_RATES_V1 = {44100, 48000, 32000};

    /**
     * The header's two version bits: 3 for MPEG 1, 2 for MPEG 2, 0 for MPEG 2.5.
     */
    public int version;
    /**
     * The MIME type of the layer.
     */
    public String mimeType;
    /**
     * The frame size in bytes, header included.
     */
    public int frameSize;
    /**
     * The sample rate in Hz.
     */
    public int sampleRate;
    /**
     * The channel count: 1 for mono, otherwise 2.
     */
    public int channels;
    /**
     * The bitrate in bits per second.
     */
    public int bitrate;
    /**
     * The number of samples per channel in the frame.
     */
    public int samplesPerFrame;

    /**
     * Returns the size in bytes of the frame that starts with {@code headerData}, header included,
     * or -1 if it is no valid frame header.
     */
    public static int getFrameSize(int headerData)
    {
        // The top 11 bits must all be set; these are the frame sync.
        if ((headerData & 0xFFE00000) != 0xFFE00000)
        {
            return -1;
        }
        int version = (headerData >>> 19) & 3;
        int layer = (headerData >>> 17) & 3;
        int bitrateIndex = (headerData >>> 12) & 15;
        int sampleRateIndex = (headerData >>> 10) & 3;
        // These are reserved or unusable values: version 1, layer 0, bitrate index 0 (free format)
        // and 15, and sample rate index 3.
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15
                || sampleRateIndex == 3)
        {
            return -1;
        }
        int bitrate = bitrate(version, layer, bitrateIndex);
        int sampleRate = sampleRate(version, sampleRateIndex);
        int padding = (headerData >>> 9) & 1;
        // The layer field counts down: 3 is layer I, 2 is layer II, 1 is layer III.
        if (layer == 3)
        {
            // Layer I: slots of 4 bytes.
            return (12 * bitrate / sampleRate + padding) * 4;
        }
        // Layer III in MPEG 2 and 2.5 carries half the samples, hence 72. For example, MPEG 1
        // layer III at 128000 bps and 44100 Hz gives 144 * 128000 / 44100 = 417, plus the padding
        // byte.
        int factor = layer == 1 && version != 3 ? 72 : 144;
        return factor * bitrate / sampleRate + padding;
    }

    /**
     * Fills {@code header} from {@code headerData}.
     *
     * @return false, leaving {@code header} as it was, if it is no valid frame header.
     */
    public static boolean populateHeader(int headerData, MpegAudioHeader header)
    {
        int frameSize = getFrameSize(headerData);
        if (frameSize == -1)
        {
            return false;
        }
        int version = (headerData >>> 19) & 3;
        int layer = (headerData >>> 17) & 3;
        header.version = version;
        // The layer is 1 to 3 here, so the index is 0 to 2, with layer III first.
        header.mimeType = MIME_TYPES[layer - 1];
        header.frameSize = frameSize;
        header.sampleRate = sampleRate(version, (headerData >>> 10) & 3);
        // Channel mode 3 is single channel. Stereo, joint stereo and dual channel all count as 2.
        header.channels = ((headerData >>> 6) & 3) == 3 ? 1 : 2;
        header.bitrate = bitrate(version, layer, (headerData >>> 12) & 15);
        // 384 for layer I; 1152 for layer II, and for layer III in MPEG 1; 576 for layer III in
        // MPEG 2 and 2.5.
        header.samplesPerFrame = layer == 3 ? 384 : layer == 2 || version == 3 ? 1152 : 576;
        return true;
    }

    /**
     * MPEG 2 halves the MPEG 1 sample rates, MPEG 2.5 quarters them.
     */
    private static int sampleRate(int version, int sampleRateIndex)
    {
        // For example, index 0 with version 0 (MPEG 2.5) gives 44100 >> 2 = 11025.
        return SAMPLE_RATES_V1[sampleRateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
    }

    private static int bitrate(int version, int layer, int bitrateIndex)
    {
        int[] kbps;
        if (version == 3)
        {
            // Layer field 3 is layer I, so the tables run in the reverse order of the field.
            kbps = layer == 3 ? BITRATES_V1_L1 : layer == 2 ? BITRATES_V1_L2 : BITRATES_V1_L3;
        } else
        {
            kbps = layer == 3 ? BITRATES_V2_L1 : BITRATES_V2_L2_L3;
        }
        // Index 1 maps to entry 0. getFrameSize has already rejected indices 0 and 15.
        return kbps[bitrateIndex - 1] * 1000;
    }

}
