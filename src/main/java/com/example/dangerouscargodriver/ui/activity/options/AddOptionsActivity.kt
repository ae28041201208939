package com.example.dangerouscargodriver.ui.activity.options

import android.app.Activity

class AddOptionsActivity : Activity()
