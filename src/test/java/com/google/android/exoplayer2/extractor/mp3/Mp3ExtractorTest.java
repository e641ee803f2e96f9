/*
 * Builds MP3 streams in memory from frame headers, junk bytes, an ID3 tag and Xing, Info or VBRI
 * header frames, and runs Mp3Extractor over them. Input is an ExtractorInput over a byte array
 * with separate read and peek positions; Output serves as both the ExtractorOutput and its only
 * TrackOutput, keeping the format, seek map and each sample's time. extract calls init and then
 * read until it returns non-zero; seek moves both input positions, tells the extractor, clears the
 * times and reads on. Output takes at most 100 bytes a call, so every frame arrives in parts and
 * sampleMetadata checks that the parts add up to the sample size.
 */
package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class Mp3ExtractorTest
{

    /**
     * MPEG 1 layer III, 128 kbit/s, 44100 Hz, stereo: 417-byte frames of 1152 samples (26122 us).
     */
    private static final int MPEG1_HEADER = 0xFFFB9000;
    /**
     * MPEG 2 layer III, 64 kbit/s, 22050 Hz, mono: 208-byte frames of 576 samples (26122 us).
     */
    private static final int MPEG2_MONO_HEADER = 0xFFF380C0;

    @Test
    public void constantBitrateFramesAfterJunkGiveTimesFormatAndSeekPositions() throws Exception
    {
        byte[] frame = frame(MPEG1_HEADER, 417);
        // 50 junk bytes come before the first frame and 3 between the fifth and sixth.
        byte[] data = concat(junk(50), frame, frame, frame, frame, frame, junk(3), frame, frame,
                frame, frame, frame);
        Input input = new Input(data);
        Mp3Extractor extractor = new Mp3Extractor();
        assertTrue(extractor.sniff(input));
        // Sniffing leaves the read position on the first frame, past the leading junk.
        assertEquals(50, input.getPosition());
        Output output = extract(extractor, input);

        // The junk between frames loses sync for a while but no time.
        assertEquals(10, output.timesUs.size());
        assertEquals(Arrays.asList(0L, 26122L), output.timesUs.subList(0, 2));
        // Times are frame counts times 26122.45 us: frame 5 is 130612 and frame 9 is 235102, so
        // the 3 junk bytes shift nothing.
        assertEquals(130612L, (long) output.timesUs.get(5));
        assertEquals(235102L, (long) output.timesUs.get(9));
        assertEquals("audio/mpeg", output.format.sampleMimeType);
        assertEquals(44100, output.format.sampleRate);
        assertEquals(2, output.format.channelCount);
        // With no tag or header frame there is no gapless info, reported as -1.
        assertEquals(-1, output.format.encoderDelay);
        assertEquals(-1, output.format.encoderPadding);
        assertNull(output.format.metadata);
        assertTrue(output.seekMap instanceof ConstantBitrateSeeker && output.seekMap.isSeekable());

        // 417 bytes after the first frame at 128 kbit/s are 26062 us.
        assertEquals(Arrays.asList(26062L, 52184L), seek(extractor, input, output, 50 + 417)
                .subList(0, 2));
    }

    @Test
    public void id3TagGivesMetadataAndITunesGaplessInfoUnlessMetadataIsOff() throws Exception
    {
        // COMM body: encoding byte 1 (UTF-16 with BOM), language, a description with a two-byte
        // terminator, then text whose second and third fields give the delay and padding asserted
        // below.
        byte[] comment = concat(new byte[]{1}, "eng".getBytes(StandardCharsets.ISO_8859_1),
                "iTunSMPB".getBytes(StandardCharsets.UTF_16), new byte[2],
                " 00000000 00000210 00000A2C 0000000000003600".getBytes(StandardCharsets.UTF_16));
        // A TIT2 title frame with encoding byte 3, UTF-8.
        byte[] tag = id3Tag(id3Frame("TIT2", concat(new byte[]{3}, "Song".getBytes(StandardCharsets.UTF_8))),
                id3Frame("COMM", comment));
        byte[] frame = frame(MPEG2_MONO_HEADER, 208);
        byte[] data = concat(tag, frame, frame, frame, frame, frame, frame);

        Mp3Extractor extractor = new Mp3Extractor();
        Input input = new Input(data);
        assertTrue(extractor.sniff(input));
        Output output = extract(extractor, input);
        // Each 576-sample frame at 22050 Hz lasts 26122.45 us and times are truncated: 2 frames
        // give 52244, 3 give 78367, 4 give 104489.
        assertEquals(Arrays.asList(0L, 26122L, 52244L, 78367L, 104489L, 130612L), output.timesUs);
        assertEquals(22050, output.format.sampleRate);
        assertEquals(1, output.format.channelCount);
        assertEquals(0x210, output.format.encoderDelay);
        assertEquals(0xA2C, output.format.encoderPadding);
        assertEquals(2, output.format.metadata.entries.size());
        assertEquals("Song", output.format.metadata.entries.get(0).text);
        assertEquals("iTunSMPB", output.format.metadata.entries.get(1).description);

        // Flag 2 keeps the metadata out; read without sniffing, the tag is skipped by the read.
        output = extract(new Mp3Extractor(2), new Input(data));
        assertEquals(6, output.timesUs.size());
        // Gapless info is still read though the metadata is left out.
        assertEquals(0x210, output.format.encoderDelay);
        assertEquals(0xA2C, output.format.encoderPadding);
        assertNull(output.format.metadata);
    }

    @Test
    public void xingHeaderGivesSeekTableAndLameGaplessInfo() throws Exception
    {
        byte[] xing = frame(MPEG1_HEADER, 417);
        // Frame count, byte count, table and quality; 417 * 256 bytes make each frame 1/256.
        ByteBuffer.wrap(xing, 36, 20).put("Xing".getBytes(StandardCharsets.ISO_8859_1))
                .putInt(15).putInt(1000).putInt(417 * 256);
        for (int index = 0; index < 100; index++)
        {
            // Entry i is 2i, so i percent of the duration lies at 2i/256 of the bytes.
            xing[52 + index] = (byte) (2 * index);
        }
        // LAME's 12-bit delay 576 and padding 1000.
        xing[177] = 0x24;
        // The three bytes hold two 12-bit values: 0x24 and the high nibble of 0x03 give 0x240,
        // 576; its low nibble and 0xE8 give 0x3E8, 1000.
        xing[178] = 0x03;
        xing[179] = (byte) 0xE8;
        byte[] frame = frame(MPEG1_HEADER, 417);
        Mp3Extractor extractor = new Mp3Extractor();
        Input input = new Input(concat(xing, frame, frame, frame, frame, frame, frame));
        Output output = extract(extractor, input);

        // Six times for seven frames: the header frame gives no sample.
        assertEquals(6, output.timesUs.size());
        assertEquals(0L, (long) output.timesUs.get(0));
        assertEquals(576, output.format.encoderDelay);
        assertEquals(1000, output.format.encoderPadding);
        assertTrue(output.seekMap instanceof XingSeeker && output.seekMap.isSeekable());
        // Frame 4 is at 5/256 of the bytes, between the table's 4 (2 %) and 6 (3 %): 2.5 %.
        assertEquals(Arrays.asList(653061L, 679183L), seek(extractor, input, output, 5 * 417));
    }

    @Test
    public void infoHeaderWithoutTableSeeksOnlyWhenConstantBitrateIsForced() throws Exception
    {
        byte[] info = frame(MPEG1_HEADER, 417);
        // Flags 1 mark only the frame count, 1000: there is no table, byte count or LAME data.
        ByteBuffer.wrap(info, 36, 12).put("Info".getBytes(StandardCharsets.ISO_8859_1)).putInt(1)
                .putInt(1000);
        byte[] frame = frame(MPEG1_HEADER, 417);
        byte[] data = concat(info, frame, frame, frame, frame);

        Output output = extract(new Mp3Extractor(), new Input(data));
        assertEquals(Arrays.asList(0L, 26122L, 52244L, 78367L), output.timesUs);
        assertTrue(output.seekMap instanceof XingSeeker);
        // Without a table the header's seeker can't seek, and the missing LAME data leaves the
        // delay at -1.
        assertFalse(output.seekMap.isSeekable());
        assertEquals(-1, output.format.encoderDelay);

        // Flag 1 forces constant-bitrate seeking, which seeks though the header has no table.
        output = extract(new Mp3Extractor(1), new Input(data));
        assertTrue(output.seekMap instanceof ConstantBitrateSeeker && output.seekMap.isSeekable());
        assertEquals(Arrays.asList(0L, 26122L, 52244L, 78367L), output.timesUs);
    }

    @Test
    public void vbriHeaderGivesSeekTable() throws Exception
    {
        byte[] vbri = frame(MPEG1_HEADER, 417);
        // Version 1, delay 0, quality 75, 417 * 20 bytes, 1000 frames, 10 entries, scale 1, 2-byte
        // entries, 100 frames per entry; 46 bytes with the table.
        ByteBuffer buffer = ByteBuffer.wrap(vbri, 36, 46).put("VBRI".getBytes(StandardCharsets.ISO_8859_1))
                .putShort((short) 1).putShort((short) 0).putShort((short) 75).putInt(417 * 20)
                .putInt(1000).putShort((short) 10).putShort((short) 1).putShort((short) 2)
                .putShort((short) 100);
        // Ten entries of two frames each.
        for (int index = 0; index < 10; index++)
        {
            // 834 bytes is two 417-byte frames per entry.
            buffer.putShort((short) 834);
        }
        byte[] frame = frame(MPEG1_HEADER, 417);
        Mp3Extractor extractor = new Mp3Extractor();
        Input input = new Input(concat(vbri, frame, frame, frame, frame, frame, frame));
        Output output = extract(extractor, input);

        assertEquals(6, output.timesUs.size());
        assertEquals(0L, (long) output.timesUs.get(0));
        assertTrue(output.seekMap instanceof VbriSeeker && output.seekMap.isSeekable());
        // Frame 3 lies halfway through the second entry: halfway from 1/10 to 2/10 of the duration,
        // 2612244 + 2612245 / 2 us.
        assertEquals(3918366L, (long) seek(extractor, input, output, 4 * 417).get(0));
    }

    @Test
    public void streamWithoutFramesIsRejected() throws Exception
    {
        // 5000 junk bytes give sniff no frame sync.
        assertFalse(new Mp3Extractor().sniff(new Input(junk(5000))));
        try
        {
            // 130 KiB of junk exceeds the search limit, so read throws rather than ending.
            extract(new Mp3Extractor(), new Input(junk(130 * 1024)));
            fail();
        } catch (ParserException expected)
        {
            // Searched too many bytes.
        }
        // A short stream without frames just ends.
        Output output = extract(new Mp3Extractor(), new Input(junk(1000)));
        // No frame was found, so no format was ever reported.
        assertNull(output.format);
        assertTrue(output.timesUs.isEmpty());
    }

    private static Output extract(Mp3Extractor extractor, Input input) throws Exception
    {
        Output output = new Output();
        extractor.init(output);
        // 0 means continue; both end of input (-1) and a seek request end the loop, and each
        // call's PositionHolder is ignored.
        while (extractor.read(input, new PositionHolder()) == 0)
        {
        }
        return output;
    }

    /**
     * Moves the input to {@code position}, tells the extractor and reads on from there.
     */
    private static List<Long> seek(Mp3Extractor extractor, Input input, Output output,
            int position) throws Exception
    {
        // Both positions move so the extractor's next peek also starts at the target.
        input.position = input.peekPosition = position;
        extractor.seek(position, 0);
        // Earlier times are cleared so only those read after the seek are returned.
        output.timesUs.clear();
        while (extractor.read(input, new PositionHolder()) == 0)
        {
        }
        return output.timesUs;
    }

    private static byte[] frame(int header, int size)
    {
        // The header fills the first four bytes big-endian; the rest of the frame is zero.
        return ByteBuffer.allocate(size).putInt(header).array();
    }

    private static byte[] junk(int size)
    {
        byte[] junk = new byte[size];
        // 'J' is not 0xFF, so no byte here can start a frame sync.
        Arrays.fill(junk, (byte) 'J');
        return junk;
    }

    private static byte[] id3Frame(String id, byte[] body)
    {
        // An ID3v2.3 frame header: 4-byte id, a plain big-endian size, and two zero flag bytes
        // left by allocate(6).
        return concat(id.getBytes(StandardCharsets.ISO_8859_1),
                ByteBuffer.allocate(6).putInt(body.length).array(), body);
    }

    /**
     * An ID3v2.3 tag of {@code frames} and 10 bytes of padding (sizes under 128 are the same
     * synchsafe).
     */
    private static byte[] id3Tag(byte[]... frames)
    {
        byte[] body = concat(concat(frames), new byte[10]);
        // "ID3", version 3.0, no flags, then a four-byte synchsafe size of which only the last two
        // bytes are set: a 200-byte body gives 1 and 72 (1 * 128 + 72).
        return concat(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, (byte) (body.length >> 7),
                (byte) (body.length & 0x7F)}, body);
    }

    private static byte[] concat(byte[]... parts)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts)
        {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /**
     * The stream in memory.
     */
    private static final class Input implements ExtractorInput
    {

        private final byte[] data;
        /**
         * position is where reads and skips stand; peekPosition runs ahead of it and is pulled
         * back to it by skipFully and resetPeekPosition.
         */
        private int position;
        private int peekPosition;

        Input(byte[] data)
        {
            this.data = data;
        }

        @Override
        public void resetPeekPosition()
        {
            peekPosition = position;
        }

        @Override
        public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
                throws EOFException
        {
            // End of input is allowed only when no byte remains at the peek position; a partial
            // peek throws from advancePeekPosition.
            if (allowEndOfInput && peekPosition == data.length)
            {
                return false;
            }
            // The advance comes first so an overrun throws before any copy, then the bytes just
            // passed are copied.
            advancePeekPosition(length);
            System.arraycopy(data, peekPosition - length, target, offset, length);
            return true;
        }

        @Override
        public void skipFully(int length) throws EOFException
        {
            if (position + length > data.length)
            {
                throw new EOFException();
            }
            position += length;
            // A skip drops whatever was peeked beyond the old read position.
            peekPosition = position;
        }

        @Override
        public long getPosition()
        {
            return position;
        }

        @Override
        public long getPeekPosition()
        {
            return peekPosition;
        }

        @Override
        public void advancePeekPosition(int length) throws EOFException
        {
            if (peekPosition + length > data.length)
            {
                throw new EOFException();
            }
            peekPosition += length;
        }

        @Override
        public void peekFully(byte[] target, int offset, int length) throws EOFException
        {
            peekFully(target, offset, length, false);
        }

        @Override
        public long getLength()
        {
            return data.length;
        }

    }

    /**
     * Keeps the format, the seek map and the sample times; takes at most 100 bytes a call, so
     * frames arrive in parts.
     */
    private static final class Output implements ExtractorOutput, TrackOutput
    {

        private final List<Long> timesUs = new ArrayList<>();
        private Format format;
        private SeekMap seekMap;
        /**
         * Bytes taken since the last sampleMetadata, checked against the sample's size there.
         */
        private int pendingBytes;

        @Override
        public TrackOutput track(int id, int type)
        {
            // Every track id maps to this one object, so a second track would share the same
            // records.
            return this;
        }

        @Override
        public void endTracks()
        {
        }

        @Override
        public void seekMap(SeekMap seekMap)
        {
            this.seekMap = seekMap;
        }

        @Override
        public void format(Format format)
        {
            this.format = format;
        }

        @Override
        public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput)
                throws IOException, InterruptedException
        {
            int taken = Math.min(length, 100);
            // Peeking from the read position and then skipping the same count consumes exactly the
            // bytes taken; -1 signals end of input.
            input.resetPeekPosition();
            if (!input.peekFully(new byte[taken], 0, taken, allowEndOfInput))
            {
                return -1;
            }
            input.skipFully(taken);
            pendingBytes += taken;
            return taken;
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey)
        {
            // The whole frame, header included, was taken for the sample.
            assertEquals(pendingBytes, size);
            // Reset so the next frame's parts are counted from zero.
            pendingBytes = 0;
            timesUs.add(timeUs);
        }

    }

}
