package com.talbeto.project.audio.record;

/**
 * 把录下的 PCM 文件编码成音频文件。init 给出采样参数并定好 destinationFile，encode 写出它。
 */
public abstract class AudioEncoder {

    public int SAMPLE_RATE;
    public int BIT_RATE;
    public int CHANNEL_COUNT;
    /** 编码输出的文件路径 */
    public String destinationFile;

    public void init(int SAMPLE_RATE, int BIT_RATE, int CHANNEL_COUNT) {
        this.SAMPLE_RATE = SAMPLE_RATE;
        this.BIT_RATE = BIT_RATE;
        this.CHANNEL_COUNT = CHANNEL_COUNT;
    }

    public abstract void encode(String pcmPath);
}
