/*
 * Serializable holder for a chosen picture's Uri, file path and crop flag.
 */
package com.belsanix.lib_camera.selectPic

import android.net.Uri

import java.io.Serializable

/**
 * 图片实体类
 */
class PictureBean : Serializable {
    var uri:Uri ?=null
    var path:String ?=null
    /** 是否裁切过 */
    var isCut:Boolean =false
}
