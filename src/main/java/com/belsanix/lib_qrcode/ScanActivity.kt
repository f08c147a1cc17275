/*
 * Screen that runs one camera decode and hands the decoded text back to the screen that opened it.
 * onCreate sets up the toolbar and scanner view, registers a one-shot decode callback, and asks
 * for the camera permission if it is missing. onResume and onPause start and stop the camera
 * preview together with the activity. If the permission request is denied, a toast is shown and
 * the screen closes.
 */
package com.belsanix.lib_qrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.belsanix.libcommon.ui.BaseActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * 扫一扫: the library's barcode view decodes one code from the camera; its text goes back under
 * "value" with RESULT_OK. Back without a code leaves RESULT_CANCELED.
 */
@Route(path = "/qrcode/scan_activity")
class ScanActivity : BaseActivity() {

    /**
     * lateinit: onCreate assigns it before onResume or onPause can touch it.
     */
    lateinit var barcodeView: DecoratedBarcodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        barcodeView = findViewById(R.id.barcode_view)
        // decodeSingle delivers one result and then stops decoding, so a code that stays in view
        // does not call setResult again. finish returns to the caller as soon as the result is
        // set.
        barcodeView.decodeSingle { result ->
            setResult(Activity.RESULT_OK, Intent().putExtra("value", result.text))
            finish()
        }
        // As the picture picker asks it: a missing permission is requested with code 100
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 100)
        }
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without the camera there is nothing to scan: the screen closes with RESULT_CANCELED.
        if (requestCode == 100 && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            Toast.makeText(this, getString(R.string.request_permission_failed), Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
