// Stand-in for com.youth.banner.listener.OnBannerListener (the 1.x image banner library): a tap on
// a banner page, with its index in the list given to Banner.setImages.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
