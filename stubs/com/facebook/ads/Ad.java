// Stand-in for Audience Network (an ad service, not rebuilt): the type every ad has.
package com.facebook.ads;

/**
 * Declares nothing in this stub, while the real interface declares loadAd and destroy.
 */
public interface Ad {
}
