/*
 * Activity subclasses with empty bodies, started by class name through intents.
 */
package com.example.dangerouscargodriver.ui.activity

import android.app.Activity

// 工作台按钮打开的页面。

class AddSourceActivity : Activity()

class AppointSgActivity : Activity()

class ContractDispatchActivity : Activity()

class AddProductActivity : Activity()
