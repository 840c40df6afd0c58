/*
 * Parses, holds and re-serialises an AVC decoder configuration record as stored in MP4 files. The
 * constructor that takes a ByteBuffer fills the public fields in wire order, write emits them in
 * the same order, and getSize returns the byte count that write produces. All three must stay in
 * step, so a field added or moved in one needs the same change in the other two. Reserved bits are
 * kept in fields rather than dropped, so their values survive a parse and write. The chroma and
 * bit-depth block is handled only when extensions are present and the profile is 100, 110, 122 or
 * 144.
 */
package media.avc;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.BitReaderBuffer;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.BitWriterBuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents the AVCDecoderConfigurationRecord box with all its options.
 */
public class AvcDecoderConfigRecord {
    public int configurationVersion; // 8 bit
    public int avcProfileIndication; // 8 bit
    public int profileCompatibility; // 8 bit
    public int avcLevelIndication; // 8 bit
    /**
     * Gives the size of each NAL unit's length prefix minus one: the 2 bits hold 0 to 3, meaning 1
     * to 4 bytes. A fifth byte of 0xFF splits into padding 0x3F and 3 here, which means 4-byte
     * prefixes.
     */
    public int lengthSizeMinusOne; // 2 bit
    /**
     * Each entry is one SPS without its two-byte length, which the reader strips and write adds
     * back. A parsed list holds 0 to 31 entries because the count is read from 5 bits.
     */
    public List<byte[]> spsList = new ArrayList<byte[]>(); // SPS
    public List<byte[]> ppsList = new ArrayList<byte[]>();
    /**
     * Starts true so that a record built with the no-argument constructor writes the extension
     * block when its profile is one of the four. Parsing sets it false when fewer than 4 bytes
     * follow the PPS entries.
     */
    public boolean hasExtensions = true;

    /**
     * These defaults suit a new record. Parsing sets all three to -1 when the extension block is
     * not read, and write and getSize touch them only under the same profile and hasExtensions
     * test.
     */
    public int chromaFormat = 1; // 2 bit
    public int bitDepthLumaMinus8 = 0; // 3 bit
    public int bitDepthChromaMinus8 = 0; // 3bit
    public List<byte[]> spsExtList = new ArrayList<byte[]>();

    // reserved padding bits, kept so they can be written back
    public int lengthSizePaddingBits = 0x3F;
    /**
     * These defaults fill their widths with ones: 0x3F is six 1 bits, 0x07 is three, and the
     * bit-depth 0x1F values are five. The constructor overwrites each field it reaches with the
     * bits actually read.
     */
    public int spsCountPaddingBits = 0x07;
    public int chromaFormatPaddingBits = 0x1F;
    public int bitDepthLumaPaddingBits = 0x1F;
    public int bitDepthChromaPaddingBits = 0x1F;

    public AvcDecoderConfigRecord() {
    }

    public AvcDecoderConfigRecord(ByteBuffer content) {
        configurationVersion = IsoTypeReader.readUInt8(content); // 8 bit
        avcProfileIndication = IsoTypeReader.readUInt8(content); // 8 bit
        profileCompatibility = IsoTypeReader.readUInt8(content); // 8 bit
        avcLevelIndication = IsoTypeReader.readUInt8(content); // 8 bit

        // The readUInt16 calls below read content directly, so the 16 bits taken here through the
        // reader must end exactly on a byte boundary.
        BitReaderBuffer bitReaderBuffer = new BitReaderBuffer(content);
        lengthSizePaddingBits = bitReaderBuffer.readBits(6); // 6 bit
        lengthSizeMinusOne = bitReaderBuffer.readBits(2); // 2 bit


        // For a sixth byte of 0xE1, the top 3 bits give padding 7 and the low 5 bits give one SPS.
        spsCountPaddingBits = bitReaderBuffer.readBits(3); // 3 bit
        int numberOfSeuqenceParameterSets = bitReaderBuffer.readBits(5); // 5 bit

        for (int i = 0; i < numberOfSeuqenceParameterSets; i++) {
            int sequenceParameterSetLength = IsoTypeReader.readUInt16(content);
            byte[] sequenceParameterSetNALUnit = new byte[sequenceParameterSetLength];
            content.get(sequenceParameterSetNALUnit);
            spsList.add(sequenceParameterSetNALUnit);
        }

        long numberOfPictureParameterSets = IsoTypeReader.readUInt8(content);
        for (int i = 0; i < numberOfPictureParameterSets; i++) {
            int pictureParameterSetLength = IsoTypeReader.readUInt16(content);
            byte[] pictureParameterSetNALUnit = new byte[pictureParameterSetLength];
            content.get(pictureParameterSetNALUnit);
            ppsList.add(pictureParameterSetNALUnit);
        }

        // Four bytes is the smallest extension block: three bytes of bit fields plus the
        // SPS-extension count, the same 4 that getSize adds.
        if (content.remaining() < 4) {
            hasExtensions = false;
        }

        if (hasExtensions) {
            // 100 = High Profile and some others
            if (avcProfileIndication == 100 || avcProfileIndication == 110 ||
                    avcProfileIndication == 122 || avcProfileIndication == 144) {
                // A fresh reader is needed because the SPS and PPS loops read content directly, so
                // the bit fields resume from content's current position.
                bitReaderBuffer = new BitReaderBuffer(content);
                chromaFormatPaddingBits = bitReaderBuffer.readBits(6); // 6 bit
                chromaFormat = bitReaderBuffer.readBits(2); // 2 bit

                bitDepthLumaPaddingBits = bitReaderBuffer.readBits(5); // 5 bit
                bitDepthLumaMinus8 = bitReaderBuffer.readBits(3); // 3bit

                bitDepthChromaPaddingBits = bitReaderBuffer.readBits(5); // 5 bit
                bitDepthChromaMinus8 = bitReaderBuffer.readBits(3); // 3bit

                long numOfSequenceParameterSetExt = IsoTypeReader.readUInt8(content);
                for (int i = 0; i < numOfSequenceParameterSetExt; i++) {
                    int sequenceParameterSetExtLength = IsoTypeReader.readUInt16(content);
                    byte[] sequenceParameterSetExtNALUnit = new byte[sequenceParameterSetExtLength];
                    content.get(sequenceParameterSetExtNALUnit);
                    spsExtList.add(sequenceParameterSetExtNALUnit);
                }
            } else {
                // When the profile is not one of the four, any bytes after the PPS entries are
                // left unread, and -1 marks these fields as not parsed.
                chromaFormat = -1;
                bitDepthLumaMinus8 = -1;
                bitDepthChromaMinus8 = -1;
            }
        } else {
            chromaFormat = -1;
            bitDepthLumaMinus8 = -1;
            bitDepthChromaMinus8 = -1;
        }
    }

    /**
     * byteBuffer needs at least getSize() bytes remaining. Counts come from the list sizes in
     * their field widths, 5 bits for spsList and one byte for the others, so the lists must stay
     * within 31 and 255 entries to parse back the same.
     */
    public void write(ByteBuffer byteBuffer) {
        IsoTypeWriter.writeUInt8(byteBuffer, configurationVersion);
        IsoTypeWriter.writeUInt8(byteBuffer, avcProfileIndication);
        IsoTypeWriter.writeUInt8(byteBuffer, profileCompatibility);
        IsoTypeWriter.writeUInt8(byteBuffer, avcLevelIndication);
        BitWriterBuffer bitWriterBuffer = new BitWriterBuffer(byteBuffer);
        bitWriterBuffer.writeBits(lengthSizePaddingBits, 6);
        bitWriterBuffer.writeBits(lengthSizeMinusOne, 2);

        bitWriterBuffer.writeBits(spsCountPaddingBits, 3);
        bitWriterBuffer.writeBits(spsList.size(), 5);

        for (byte[] sequenceParameterSetNALUnit : spsList) {
            IsoTypeWriter.writeUInt16(byteBuffer, sequenceParameterSetNALUnit.length);
            byteBuffer.put(sequenceParameterSetNALUnit);
        }
        IsoTypeWriter.writeUInt8(byteBuffer, ppsList.size());
        for (byte[] pictureParameterSetNALUnit : ppsList) {
            IsoTypeWriter.writeUInt16(byteBuffer, pictureParameterSetNALUnit.length);
            byteBuffer.put(pictureParameterSetNALUnit);
        }

        if (hasExtensions) {
            if (avcProfileIndication == 100 || avcProfileIndication == 110 ||
                    avcProfileIndication == 122 || avcProfileIndication == 144) {
                bitWriterBuffer = new BitWriterBuffer(byteBuffer);

                bitWriterBuffer.writeBits(chromaFormatPaddingBits, 6);
                bitWriterBuffer.writeBits(chromaFormat, 2);

                bitWriterBuffer.writeBits(bitDepthLumaPaddingBits, 5);
                bitWriterBuffer.writeBits(bitDepthLumaMinus8, 3);

                bitWriterBuffer.writeBits(bitDepthChromaPaddingBits, 5);
                bitWriterBuffer.writeBits(bitDepthChromaMinus8, 3);

                IsoTypeWriter.writeUInt8(byteBuffer, spsExtList.size());
                for (byte[] sequenceParameterSetExtNALUnit : spsExtList) {
                    IsoTypeWriter.writeUInt16(byteBuffer, sequenceParameterSetExtNALUnit.length);
                    byteBuffer.put(sequenceParameterSetExtNALUnit);
                }

            }
        }
    }

    /**
     * Mirrors write byte for byte. It counts 5 for the four header bytes plus the length-size
     * byte, 1 for the SPS count, 2 plus the length for each entry, and 1 for the PPS count. With
     * no extension block, one 20-byte SPS and one 4-byte PPS give 5 + 1 + 22 + 1 + 6 = 35.
     */
    public long getSize() {
        long contentsize = 5;

        contentsize += 1;
        for (byte[] sequenceParameterSetNALUnit : spsList) {
            contentsize += 2;
            contentsize += sequenceParameterSetNALUnit.length;
        }
        contentsize += 1;
        for (byte[] pictureParameterSetNALUnit : ppsList) {
            contentsize += 2;
            contentsize += pictureParameterSetNALUnit.length;
        }
        if (hasExtensions) {
            if (avcProfileIndication == 100 || avcProfileIndication == 110 ||
                    avcProfileIndication == 122 || avcProfileIndication == 144) {
                // Counts 3 bytes of chroma and bit-depth fields plus 1 for the SPS-extension
                // count.
                contentsize += 4;

                for (byte[] sequenceParameterSetExtNALUnit : spsExtList) {
                    contentsize += 2;
                    contentsize += sequenceParameterSetExtNALUnit.length;
                }

            }
        }


        return contentsize;
    }

    @Override
    public String toString() {
        return "AvcDecoderConfigurationRecord{" +
                "configurationVersion=" + configurationVersion +
                ", avcProfileIndication=" + avcProfileIndication +
                ", profileCompatibility=" + profileCompatibility +
                ", avcLevelIndication=" + avcLevelIndication +
                ", lengthSizeMinusOne=" + lengthSizeMinusOne +
                ", hasExts=" + hasExtensions +
                ", chromaFormat=" + chromaFormat +
                ", bitDepthLumaMinus8=" + bitDepthLumaMinus8 +
                ", bitDepthChromaMinus8=" + bitDepthChromaMinus8 +
                ", lengthSizeMinusOnePaddingBits=" + lengthSizePaddingBits +
                ", numberOfSequenceParameterSetsPaddingBits=" + spsCountPaddingBits +
                ", chromaFormatPaddingBits=" + chromaFormatPaddingBits +
                ", bitDepthLumaMinus8PaddingBits=" + bitDepthLumaPaddingBits +
                ", bitDepthChromaMinus8PaddingBits=" + bitDepthChromaPaddingBits +
                '}';
    }
}
