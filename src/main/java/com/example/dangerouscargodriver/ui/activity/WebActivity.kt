/*
 * Fills the screen with a JavaScript-enabled WebView and loads the address from the Url extra.
 */
package com.example.dangerouscargodriver.ui.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

/**
 * 网页页面。
 */
class WebActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this).apply { settings.javaScriptEnabled = true }
        setContentView(web)
        // The caller must supply Url, because the !! throws when the extra is absent.
        web.loadUrl(intent.getStringExtra("Url")!!)
    }
}
