package com.example.dangerouscargodriver.ui.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import java.net.URL

/**
 * 网页页面，相对链接补全到站点。
 */
class WebActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this).apply { settings.javaScriptEnabled = true }
        setContentView(web)
        web.loadUrl(URL(URL("https://app.example/"), intent.getStringExtra("Url")).toString())
    }
}
