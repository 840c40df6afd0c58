/*
 * Wraps a raw PCM file in a 44-byte WAV header and writes the result to a new file. init must run
 * before encode: it sets up the sample rate and channel count held by AudioEncoder and picks a
 * destination path named from the current millisecond time. encode reads the PCM file's length,
 * fills a WaveHeader from those values, writes the header, and then copies the PCM bytes through a
 * 4 KB buffer. Each failure is logged and ends the call without throwing, so callers get no error
 * signal.
 */
package com.talbeto.project.audio.record;

import com.talbeto.project.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WavEncoder extends AudioEncoder {

    @Override
    public void init(int SAMPLE_RATE, int BIT_RATE, int CHANNEL_COUNT) {
        super.init(SAMPLE_RATE, BIT_RATE, CHANNEL_COUNT);
        destinationFile = AudioFileUtils.getWavFileAbsolutePath(System.currentTimeMillis() + "");
    }

    @Override
    public void encode(String pcmPath) {
        File fileIn = new File(pcmPath);
        if (!fileIn.exists()) {
            return;
        }
        int TOTAL_SIZE = (int) fileIn.length();
        // 44-byte PCM WAV header, 16 bits per sample
        WaveHeader header = new WaveHeader();
        // The RIFF size field counts every byte after the 8-byte "RIFF"+size prefix, which is the
        // PCM length plus 36; for example, 32000 PCM bytes give 32036.
        header.fileLength = TOTAL_SIZE + (44 - 8);
        header.FmtHdrLeth = 16;
        // The sample size is fixed at 16 bits whatever BIT_RATE was passed to init, so the source
        // PCM must be 16-bit.
        header.BitsPerSample = 16;
        header.Channels = (short) CHANNEL_COUNT;
        header.FormatTag = 0x0001;
        header.SamplesPerSec = SAMPLE_RATE;
        // Bytes per frame across all channels; stereo 16-bit gives 2 * 16 / 8 = 4, and at 44100 Hz
        // the next line yields 176400 bytes per second.
        header.BlockAlign = (short) (header.Channels * 16 / 8);
        header.AvgBytesPerSec = header.BlockAlign * header.SamplesPerSec;
        header.DataHdrLeth = TOTAL_SIZE;

        byte[] byHeader = null;
        try {
            byHeader = header.getHeader();
        } catch (IOException e) {
            LogUtils.e("WavEncoder", e.getMessage());
            return;
        }
        // Without exactly 44 header bytes, the sizes written into it would not match where the
        // data starts, so encoding is abandoned.
        if (byHeader.length != 44)
            return;

        File destfile = new File(destinationFile);
        if (destfile.exists()) {
            destfile.delete();
        }
        OutputStream ouStream = null;
        InputStream inStream = null;
        try {
            byte[] buffer = new byte[4096];
            ouStream = new BufferedOutputStream(
                    new FileOutputStream(destinationFile));
            ouStream.write(byHeader, 0, byHeader.length);
            int size = -1;
            inStream = new BufferedInputStream(new FileInputStream(
                    fileIn));
            size = inStream.read(buffer);
            while (size != -1) {
                ouStream.write(buffer, 0, size);
                size = inStream.read(buffer);
            }
            // Closing here flushes the buffered header and data before success is logged; the
            // finally block closes again for paths that threw before reaching this point.
            inStream.close();
            ouStream.close();
        } catch (FileNotFoundException e) {
            LogUtils.e("WavEncoder", e.getMessage());
            return;
        } catch (IOException ioe) {
            LogUtils.e("WavEncoder", ioe.getMessage());
            return;
        } finally {
            closeQuietly(inStream);
            closeQuietly(ouStream);
        }
        // This is reached only when no exception occurred, because both catch blocks return.
        LogUtils.i(
                "WavEncoder",
                "makePCMFileToWAVFile  success!"
                        + new SimpleDateFormat("yyyy-MM-dd hh:mm")
                        .format(new Date()));
    }

    /**
     * Accepts null so the finally block can run even when a stream was never opened, and it logs a
     * close failure instead of letting it escape.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            LogUtils.e("WavEncoder", e.getMessage());
        }
    }
}
