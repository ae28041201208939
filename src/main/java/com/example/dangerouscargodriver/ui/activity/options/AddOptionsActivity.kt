package com.example.dangerouscargodriver.ui.activity.options

import android.app.Activity

/**
 * 发布车源页面。
 */
class AddOptionsActivity : Activity()
