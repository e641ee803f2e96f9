/*
 * Stand-in for youth Banner 1.4.x's OnBannerListener (1.4.x is not served; 2.x has another API).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
