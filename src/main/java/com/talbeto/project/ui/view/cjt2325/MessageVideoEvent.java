package com.talbeto.project.ui.view.cjt2325;

/**
 * 录像完成的事件，path 为视频文件路径（EventBus 发给 WebActivity 压缩上传）。
 */
public class MessageVideoEvent {

    public MessageVideoEvent(String path) {
        this.path = path;
    }

    public String path;
}
