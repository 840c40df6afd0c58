package com.talbeto.project.ui.bean;

/**
 * 图片类型
 */
public enum BannerType {
    /**
     * Declaration order fixes ordinal(): Default is 0 and Custom1 is 1.
     */
    Default,                    // 默认主页展示模式
    Custom1;                    // 自定义模式
}
