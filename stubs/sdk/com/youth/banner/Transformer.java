// Stand-in for youth Banner 1.x's Transformer (not served): the name of the page animation the app picks. The stand-in Banner changes pages without animation.
package com.youth.banner;

/**
 * Only ZoomOutSlide; the library offers many more.
 */
public enum Transformer {
    ZoomOutSlide
}
