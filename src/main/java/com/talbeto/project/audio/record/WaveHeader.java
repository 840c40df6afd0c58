package com.talbeto.project.audio.record;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 44 字节的 PCM WAV 文件头，数值按小端序写出。
 */
public class WaveHeader {

    public final char[] fileID = {'R', 'I', 'F', 'F'};
    /** 文件总长减 8 */
    public int fileLength;
    public final char[] wavTag = {'W', 'A', 'V', 'E'};
    public final char[] FmtHdrID = {'f', 'm', 't', ' '};
    /** fmt 块长度，PCM 为 16 */
    public int FmtHdrLeth;
    /** 1 = PCM */
    public short FormatTag;
    public short Channels;
    public int SamplesPerSec;
    public int AvgBytesPerSec;
    public short BlockAlign;
    public short BitsPerSample;
    public final char[] DataHdrID = {'d', 'a', 't', 'a'};
    /** 音频数据的字节数 */
    public int DataHdrLeth;

    public byte[] getHeader() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        writeChar(bos, fileID);
        writeInt(bos, fileLength);
        writeChar(bos, wavTag);
        writeChar(bos, FmtHdrID);
        writeInt(bos, FmtHdrLeth);
        writeShort(bos, FormatTag);
        writeShort(bos, Channels);
        writeInt(bos, SamplesPerSec);
        writeInt(bos, AvgBytesPerSec);
        writeShort(bos, BlockAlign);
        writeShort(bos, BitsPerSample);
        writeChar(bos, DataHdrID);
        writeInt(bos, DataHdrLeth);
        bos.flush();
        byte[] header = bos.toByteArray();
        bos.close();
        return header;
    }

    private void writeShort(ByteArrayOutputStream bos, int s) throws IOException {
        bos.write(new byte[]{(byte) s, (byte) (s >> 8)});
    }

    private void writeInt(ByteArrayOutputStream bos, int n) throws IOException {
        bos.write(new byte[]{(byte) n, (byte) (n >> 8), (byte) (n >> 16), (byte) (n >> 24)});
    }

    private void writeChar(ByteArrayOutputStream bos, char[] id) {
        for (char c : id) {
            bos.write(c);
        }
    }
}
