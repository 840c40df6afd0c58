// Stand-in for PictureSelector 2.x: one picture (or video) with its paths and type.
package com.luck.picture.lib.entity;

public class LocalMedia {

    public String path;
    public String compressPath;
    public String cutPath;
    /**
     * 1 图片，2 视频，3 音频（见 PictureMimeType）
     */
    public int mimeType;
    /**
     * 文件的 MIME 类型，如 image/jpeg；这里没有 PictureSelector 的选择界面来设置它，保持 null（PictureMimeType 按图片处理）
     */
    public String pictureType;
    public int chooseModel;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setChooseModel(int chooseModel) {
        this.chooseModel = chooseModel;
    }
}
