/*
 * Shows the page given in the intent's "URL" extra inside a WebView created in code and added to
 * the layout's container. A chrome client copies each received page title into ToolbarViewModel,
 * which the toolbar binding shows. A view client keeps every link inside the same WebView. The
 * back key steps back through WebView history before leaving, and onDestroy detaches and destroys
 * the view.
 */
package com.quavabex.ui.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding2.ToolbarLayoutBinding
import app.toolbar.ToolbarViewModel
import com.belsanix.libcommon.ui.BaseActivity
import com.quavabex.R
import app.common.util.LogUtil

class WebActivity : BaseActivity() {
    val tag = "WebActivity"

    var webView: WebView? = null
    var viewModel: ToolbarViewModel = ToolbarViewModel()

    var pageTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webView = WebView(applicationContext)

        // The cast throws ClassCastException if activity_web does not generate a
        // ToolbarLayoutBinding.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_web) as ToolbarLayoutBinding
        val url = intent.getStringExtra("URL")

        binding.setItem(viewModel)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.container.addView(webView)

        webView?.run {
            settings.run {

            }

            webViewClient = WebViewUrlClient()
            webChromeClient = WebTitleChromeClient()
            // A missing "URL" extra makes url!! throw here.
            loadUrl(url!!)
        }
    }

    /**
     * 点击回退键且 WebView 可后退时，返回上一页
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only while history exists; otherwise the activity handles it normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView!!.canGoBack()) {
            webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        webView?.removeAllViews()
        webView?.clearHistory()

        (webView?.parent as ViewGroup).removeAllViews()
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    inner class WebTitleChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            LogUtil.v(tag, "onReceivedTitle $pageTitle : $title")
            viewModel.title.set(title)
        }
    }

    inner class WebViewUrlClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Reloads every requested URL in this same view and returns true, so no other app is
            // offered the link.
            view?.loadUrl(request?.url.toString())
            return true
        }
    }
}
