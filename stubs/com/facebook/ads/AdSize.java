// Stand-in for Audience Network (an ad service, not rebuilt): a banner's height in dp.
package com.facebook.ads;

/**
 * Only two sizes here; the real enum has more, such as BANNER_HEIGHT_90.
 */
public enum AdSize {
    BANNER_HEIGHT_50(50),
    RECTANGLE_HEIGHT_250(250);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
