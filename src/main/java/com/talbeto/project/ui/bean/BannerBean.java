/*
 * Pairs a BannerType with optional BannerResponse data.
 */
package com.talbeto.project.ui.bean;

import com.talbeto.project.ui.response.BannerResponse;

/**
 * 首页轮播
 */
public class BannerBean {
    public BannerType type;
    public BannerResponse.DataBean data;

    /**
     * Leaves data null, so getData returns null for beans built with this constructor.
     */
    public BannerBean(BannerType type) {
        this.type = type;
    }

    public BannerBean(BannerType type, BannerResponse.DataBean data) {
        this.type = type;
        this.data = data;
    }

    public BannerType getType() {
        return type;
    }

    public BannerResponse.DataBean getData() {
        return data;
    }
}
