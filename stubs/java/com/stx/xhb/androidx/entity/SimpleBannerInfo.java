// Stand-in for the library XBanner (com.stx.xhb.androidx), which is not served here, with only
// the members the app calls: the base of the app's banner beans.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {

    /** The address the banner stands for. */
    public abstract Object getXBannerUrl();
}
