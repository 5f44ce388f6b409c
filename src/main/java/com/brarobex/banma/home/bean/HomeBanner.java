package com.brarobex.banma.home.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * A banner of index.scrolls: the image and the link it points to.
 */
public class HomeBanner extends SimpleBannerInfo {
    private String imgUrl;
    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getXBannerUrl() {
        return url;
    }
}
