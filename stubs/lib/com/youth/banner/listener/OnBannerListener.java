package com.youth.banner.listener;

/**
 * Stand-in for the banner library's click listener (no registry serves that library).
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
