/*
 * Stand-in for XBanner's SimpleBannerInfo (the XBanner library is not served in a fitting form):
 * what a banner shows for one item.
 */
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
