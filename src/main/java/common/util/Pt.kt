package common.util

import app.common.util.LogUtil

/**
 * Converts a size given in layout points (density-independent, like dp) into pixels.
 */
fun Int.pt(): Int = LogUtil.dp2px(this)
