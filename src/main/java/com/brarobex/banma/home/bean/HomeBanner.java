/*
 * Extends the XBanner library's SimpleBannerInfo, so a list of these can be handed to the banner
 * view directly.
 */
package com.brarobex.banma.home.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * A banner of index.scrolls: the image, the link it points to and the id of its activity article.
 */
public class HomeBanner extends SimpleBannerInfo {
    private int id;
    private String imgUrl;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    /**
     * The banner library reads the item through this getter; it yields the link url, while the
     * picture stays available through getImgUrl.
     */
    @Override
    public String getXBannerUrl() {
        return url;
    }
}
