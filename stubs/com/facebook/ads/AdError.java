// Stand-in for Audience Network (an ad service, not rebuilt): an ad's error, never raised here.
package com.facebook.ads;

/**
 * Has no getErrorCode or getErrorMessage here, unlike the real class.
 */
public class AdError {
}
