package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.GaplessInfoHolder;
import com.google.android.exoplayer2.extractor.MpegAudioHeader;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.EOFException;
import java.io.IOException;

/**
 * 用于从MP3标准流提取帧数据的 。
 */
public final class Mp3Extractor implements Extractor
{

    /**
     * The factory for {@link Mp3Extractor} instances.
     */
    public static final ExtractorsFactory FACTORY = new ExtractorsFactory()
    {
        @Override
        public Extractor[] createExtractors()
        {
            return new Extractor[]
                    {
                            new Mp3Extractor()
                    };
        }
    };
    /**
     * Compared against the 4 bytes at the Xing offset, or at offset 36, of the first frame.
     */
    private static final int XING_TAG = Util.getIntegerCodeForString("Xing");
    private static final int INFO_TAG = Util.getIntegerCodeForString("Info");
    private static final int VBRI_TAG = Util.getIntegerCodeForString("VBRI");
    private final long forcedFirstSampleTimeUs;
    private final ParsableByteArray scratch;
    private final MpegAudioHeader header;
    private final GaplessInfoHolder gaplessInfoHolder;
    private final int flags;
    private ExtractorOutput extractorOutput;
    private TrackOutput trackOutput;
    private Seeker seeker;
    /**
     * Zero means not synchronized. Any other value is the header that synchronization was accepted
     * on.
     */
    private int synchronizedHeader;
    /**
     * -9223372036854775807L until the first frame after a (re)sync sets it; the same value marks
     * an unforced first sample time.
     */
    private long basisTimeUs;
    private long samplesRead;
    /**
     * Bytes of the current frame still to be appended. Zero means the next read starts at a frame
     * header.
     */
    private int remainingFrameBytes;
    private Metadata metadata;

    /**
     * Creates a new extractor for unindexed mp3 streams.
     */
    public Mp3Extractor()
    {
        this(0);
    }

    /**
     * Creates a new extractor for unindexed mp3 streams, using the specified flags to control
     * header synchronization and seeking.
     *
     * @param flags Flags that control the extractor's behavior.
     */
    public Mp3Extractor(int flags)
    {
        this(flags, -9223372036854775807L);
    }

    /**
     * Creates a new extractor for unindexed mp3 streams, using the specified flags to control
     * header synchronization and seeking, and with the specified forced first sample timestamp.
     *
     * @param flags                  Flags that control the extractor's behavior: bit 1 forces
     *                               constant bitrate seeking when no usable seeker was found,
     *                               bit 2 disables ID3 metadata.
     * @param forcedFirstSampleTimeUs A forced time to use for the first sample of the stream, in
     *                               microseconds, or -9223372036854775807L if timestamps are to be
     *                               calculated based on offsets.
     */
    public Mp3Extractor(int flags, long forcedFirstSampleTimeUs)
    {
        this.flags = flags;
        this.forcedFirstSampleTimeUs = forcedFirstSampleTimeUs;
        // Ten bytes hold an ID3 tag header; the buffer is also reused for 4-byte frame headers.
        scratch = new ParsableByteArray(10);
        header = new MpegAudioHeader();
        gaplessInfoHolder = new GaplessInfoHolder();
        basisTimeUs = -9223372036854775807L;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException, InterruptedException
    {
        return searchForHeader(input, true);
    }

    @Override
    public void init(ExtractorOutput output)
    {
        extractorOutput = output;
        trackOutput = extractorOutput.track(0, 1);
        extractorOutput.endTracks();
    }

    @Override
    public void seek(long position, long timeUs)
    {
        // Clearing all sync and timing state makes the next read search for a header again and
        // take a fresh time basis.
        synchronizedHeader = 0;
        basisTimeUs = -9223372036854775807L;
        samplesRead = 0;
        remainingFrameBytes = 0;
    }

    @Override
    public void release()
    {
        // Do nothing
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder)
            throws IOException, InterruptedException
    {
        // Searches only when not synchronized. End of input during the search ends the stream with
        // -1 instead of throwing.
        if (synchronizedHeader == 0)
        {
            try
            {
                searchForHeader(input, false);
            } catch (EOFException e)
            {
                return -1;
            }
        }

        // The seeker and the track format are set once, from the first synchronized frame, before
        // any sample is read.
        if (seeker == null)
        {
            seeker = computeSeeker(input);
            extractorOutput.seekMap(seeker);
            // Bit 2 of the flags disables ID3 metadata.
            trackOutput.format(Format.createAudioSampleFormat(null, header.mimeType,
                    null,
                    -1, 4096, header.channels, header.sampleRate,
                    -1, gaplessInfoHolder.encoderDelay, gaplessInfoHolder.encoderPadding,
                    null, null, 0, null, (flags & 2) != 0 ? null : metadata));
        }
        return readSample(input);
    }

    /**
     * Reads the next frame sample from {@code input}, returning a result from
     * {@link Extractor} as to whether the end of the input was reached, more data is required,
     * or a frame was read.
     *
     * @param input The {@link ExtractorInput} from which to read.
     * @return -1 if the end of the input was reached, otherwise 0.
     * @throws IOException          If an exception occurs when reading from {@code input}.
     * @throws InterruptedException If the thread is interrupted when reading from {@code input}.
     */
    private int readSample(ExtractorInput input) throws IOException, InterruptedException
    {
        if (remainingFrameBytes == 0)
        {
            input.resetPeekPosition();
            if (!input.peekFully(scratch.data, 0, 4, true))
            {
                return -1;
            }
            scratch.setPosition(0);
            int sampleHeaderData = scratch.readInt();
            // Headers are compared with the bits of 0x1f3ff ignored, so frames that differ only in
            // those bits still match.
            if ((sampleHeaderData & ~0x1f3ff) != (synchronizedHeader & ~0x1f3ff)
                    || MpegAudioHeader.getFrameSize(sampleHeaderData) == -1)
            {
                // We have lost synchronization, so attempt to resynchronize starting at the next byte.
                input.skipFully(1);
                // Clearing this makes the next call run the header search again.
                synchronizedHeader = 0;
                return 0;
            }
            MpegAudioHeader.populateHeader(sampleHeaderData, header);
            // The basis is fixed from the first frame after a (re)sync. A forced time shifts it by
            // the difference from the seeker's time at offset 0. For example, seeker time here
            // 500000, forced 1000000 and seeker time at 0 of 0 give 1500000.
            if (basisTimeUs == -9223372036854775807L)
            {
                basisTimeUs = seeker.getTimeUs(input.getPosition());
                if (forcedFirstSampleTimeUs != -9223372036854775807L)
                {
                    long embeddedFirstSampleTimeUs = seeker.getTimeUs(0);
                    basisTimeUs += forcedFirstSampleTimeUs - embeddedFirstSampleTimeUs;
                }
            }

            remainingFrameBytes = header.frameSize;
        }

        // A frame can take several calls to arrive. Each call returns 0 until remainingFrameBytes
        // reaches zero.
        int bytesAppended = trackOutput.sampleData(input, remainingFrameBytes, true);
        if (bytesAppended == -1)
        {
            return -1;
        }

        remainingFrameBytes -= bytesAppended;
        if (remainingFrameBytes > 0)
        {
            return 0;
        }

        // Multiplying before dividing keeps the time exact. With samplesRead 1152 and header.sampleRate
        // 44100, 1152000000 / 44100 = 26122, where dividing first would give 0.
        long timeUs = basisTimeUs + (samplesRead * 1000000L / header.sampleRate);
        // The sample is committed only once all header.frameSize bytes of the frame have been appended.
        trackOutput.sampleMetadata(timeUs, 1, header.frameSize, 0, null);
        samplesRead += header.samplesPerFrame;
        remainingFrameBytes = 0;
        return 0;
    }

    /**
     * Attempts to locate the start of the next frame in {@code input}. When
     * {@code sniffing} is false, 128 KiB are searched before giving up. When {@code sniffing}
     * is true, 4 KiB is searched instead. If the start is found, its 4 header bytes are stored in
     * {@link #synchronizedHeader}, and the method returns true. If the search is unsuccessful and
     * {@code sniffing} is true, the method returns false. If the search is unsuccessful and
     * {@code sniffing} is false, the method throws {@link ParserException}.
     * Four successive frames with matching headers are required before a position is accepted.
     *
     * @param input    The {@link ExtractorInput} from which data should be read.
     * @param sniffing Whether the search is to determine if the data being read is in mp3 format.
     *                 When true, a more limited search is performed and only peeking is used.
     * @return Whether a frame start was found.
     */
    private boolean searchForHeader(ExtractorInput input, boolean sniffing)
            throws IOException, InterruptedException
    {
        // Sniffing gives up after 4096 positions; a real read gives up after 128 KiB.
        int searchLimitBytes = sniffing ? 4096
                : 128 * 1024;
        input.resetPeekPosition();
        int peekedId3Bytes = 0;
        int searchedBytes = 0;
        int validFrameCount = 0;
        int candidateSynchronizedHeader = 0;
        // ID3 tags are looked for only at the very start of the stream.
        if (input.getPosition() == 0)
        {
            readId3Metadata(input);
            peekedId3Bytes = (int) input.getPeekPosition();
            // The tag bytes are skipped over only when not sniffing.
            if (!sniffing)
            {
                input.skipFully(peekedId3Bytes);
            }
        }

        while (true)
        {
            // The last argument is true only after at least one frame has matched.
            if (!input.peekFully(scratch.data, 0, 4, validFrameCount > 0))
            {
                // We reached the end of the input.
                if (sniffing)
                {
                    input.skipFully(peekedId3Bytes + searchedBytes);
                } else
                {
                    input.resetPeekPosition();
                }
                // At end of input the candidate found so far is accepted, even with fewer than
                // four matching frames.
                synchronizedHeader = candidateSynchronizedHeader;
                return true;
            }
            scratch.setPosition(0);
            int headerData = scratch.readInt();
            int frameSize;
            if ((candidateSynchronizedHeader != 0
                    && (headerData & ~0x1f3ff) != (candidateSynchronizedHeader & ~0x1f3ff))
                    || (frameSize = MpegAudioHeader.getFrameSize(headerData)) == -1)
            {
                // The header is invalid or doesn't match the candidate header.
                // Try the next frame start.
                validFrameCount = 0;
                candidateSynchronizedHeader = 0;
                // Post-increment: the check sees the count before this position. With sniffing,
                // 4097 failing positions are tried before giving up.
                if (searchedBytes++ == searchLimitBytes)
                {
                    // We have searched too many bytes.
                    if (sniffing)
                    {
                        return false;
                    }
                    throw new ParserException("Searched too many bytes.");
                }
                // Sniffing re-peeks from the start plus searchedBytes, so nothing is consumed; a
                // real read skips one byte.
                if (sniffing)
                {
                    input.resetPeekPosition();
                    input.advancePeekPosition(peekedId3Bytes + searchedBytes);
                } else
                {
                    input.skipFully(1);
                }
                continue;
            }
            validFrameCount++;
            if (validFrameCount == 1)
            {
                // First valid frame: remember its header as the candidate to match the next ones.
                MpegAudioHeader.populateHeader(headerData, header);
                candidateSynchronizedHeader = headerData;
            } else if (validFrameCount == 4)
            {
                // Four consecutive matching frames were found, so assume we're synchronized.
                break;
            }
            // The frame size includes its 4 header bytes, so this lands on the next frame's
            // header.
            input.advancePeekPosition(frameSize - 4);
        }
        if (sniffing)
        {
            input.skipFully(peekedId3Bytes + searchedBytes);
        } else
        {
            input.resetPeekPosition();
        }
        synchronizedHeader = candidateSynchronizedHeader;
        return true;
    }

    /**
     * Peeks and reads ID3 data from the input, setting {@link #metadata} to the parsed {@link Metadata},
     * if an ID3 header was found.
     *
     * @param input The {@link ExtractorInput} from which to read.
     * @throws IOException          If an error occurred peeking from the input.
     * @throws InterruptedException If the thread is interrupted while peeking from the input.
     */
    private void readId3Metadata(ExtractorInput input) throws IOException, InterruptedException
    {
        // A stream may open with several ID3 tags in a row. Tags are decoded until one yields
        // metadata; later ones are only skipped.
        int peekedId3Bytes = 0;
        while (true)
        {
            input.peekFully(scratch.data, 0, 10);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != Id3Decoder.ID3_TAG)
            {
                // The header isn't valid. We can assume that we've reached the end of the tags.
                break;
            }
            scratch.skipBytes(3); // Skip major version, minor version and flags.
            int framesLength = scratch.readSynchSafeInt();
            // The 10-byte header plus the size field; for example, a size of 4086 gives a tag of
            // 4096 bytes.
            int tagLength = 10 + framesLength;

            if (metadata == null)
            {
                // Peek the whole tag and decode it into metadata.
                byte[] frame = new byte[tagLength];
                System.arraycopy(scratch.data, 0, frame, 0, 10);
                input.peekFully(frame, 10, framesLength);

                Id3Decoder.FramePredicate id3Filter =
                        (flags & 2) != 0 ? GaplessInfoHolder.GAPLESS_INFO_ID3_FRAME_PREDICATE : null;
                metadata = new Id3Decoder(id3Filter).decode(frame, tagLength);

                if (metadata != null)
                {
                    gaplessInfoHolder.setFromMetadata(metadata);
                }
            } else
            {
                input.advancePeekPosition(framesLength);
            }
            peekedId3Bytes += tagLength;
        }
        // The peek is rewound and advanced past exactly the tags found, dropping the 10 bytes
        // peeked for the header that did not match.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedId3Bytes);
    }

    /**
     * Reads the next frame's header from {@code input} and returns a {@link Seeker} for seeking
     * within the stream.
     *
     * @param input The {@link ExtractorInput} from which to read the header, positioned at the first
     *              frame.
     * @return The newly constructed {@link Seeker}; a constant bitrate seeker is used when no
     * Xing or VBRI seeker could be read.
     * @throws IOException          If an error occurs reading from {@code input}.
     * @throws InterruptedException If the thread is interrupted.
     */
    private Seeker computeSeeker(ExtractorInput input) throws IOException, InterruptedException
    {
        Seeker seeker;
        ParsableByteArray frame = new ParsableByteArray(header.frameSize);
        input.peekFully(frame.data, 0, header.frameSize);
        long position = input.getPosition();
        long length = input.getLength();

        // If there is a Xing header, read gapless playback metadata at a fixed offset.
        int xingBase = (header.version & 1) != 0
                ? (header.channels != 1 ? 36 : 21) // MPEG 1
                : (header.channels != 1 ? 21 : 13); // MPEG 2 or 2.5
        int tag;
        // A frame too short to hold a 4-byte tag at that offset is treated as having no tag.
        if (frame.limit() >= xingBase + 4)
        {
            frame.setPosition(xingBase);
            tag = frame.readInt();
        } else
        {
            tag = 0;
        }
        if (tag == XING_TAG || tag == INFO_TAG)
        {
            seeker = XingSeeker.create(header, frame, position, length);
            if (seeker != null && !gaplessInfoHolder.hasGaplessInfo())
            {
                // If there is a Xing header with seeking metadata, use it to parse gapless playback
                // metadata.
                input.resetPeekPosition();
                // The 3 bytes start at xingBase + 141 from the frame start; with xingBase 36 they
                // are bytes 177 to 179.
                input.advancePeekPosition(xingBase + 141);
                input.peekFully(scratch.data, 0, 3);
                scratch.setPosition(0);
                gaplessInfoHolder.setFromXingHeaderValue(scratch.readUnsignedInt24());
            }
            // The tag frame is stepped over, so readSample starts at the frame after it.
            input.skipFully(header.frameSize);
        } else if (frame.limit() >= 40)
        {
            frame.setPosition(36); // MPEG audio header (4 B) + 32 B
            tag = frame.readInt();
            if (tag == VBRI_TAG)
            {
                seeker = VbriSeeker.create(header, frame, position, length);
                input.skipFully(header.frameSize);
            } else
            {
                seeker = null;
            }
        } else
        {
            seeker = null;
        }

        // Bit 1 of the flags forces constant bitrate seeking when the found seeker can't seek.
        if (seeker == null || (!seeker.isSeekable()
                && (flags & 1) != 0))
        {
            input.resetPeekPosition();
            // Read the frame header that was parsed as part of the synchronization process.

            input.peekFully(scratch.data, 0, 4);
            scratch.setPosition(0);
            MpegAudioHeader.populateHeader(scratch.readInt(), header);

            seeker = new ConstantBitrateSeeker(input.getPosition(), header.bitrate, length);
        }
        return seeker;
    }

    /**
     * Used to seek to positions (in microseconds) within the stream.
     */
    interface Seeker extends SeekMap
    {

        /**
         * Maps a position (byte offset) in the stream to the corresponding time in microseconds.
         *
         * @param position A byte offset in the stream.
         * @return The corresponding time in microseconds.
         */
        long getTimeUs(long position);


    }

}
