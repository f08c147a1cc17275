// Stand-in for youth Banner 1.x's BannerConfig (not served): the style and gravity constants the app passes, with the library's values.
package com.youth.banner;

/**
 * Holds only two of the library's constants.
 */
public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
