package com.example.dangerouscargodriver.ui.activity

import android.app.Activity

class AddSourceActivity : Activity()

class AppointSgActivity : Activity()

class ContractDispatchActivity : Activity()

class AddProductActivity : Activity()
