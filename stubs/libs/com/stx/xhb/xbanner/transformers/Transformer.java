/*
 * Stand-in for XBanner's Transformer (the XBanner library is not served in a fitting form): the
 * page-switch effects; Default is the ViewPager's plain slide.
 */
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    /**
     * Only Default here; XBanner's Transformer lists many other effects.
     */
    Default
}
