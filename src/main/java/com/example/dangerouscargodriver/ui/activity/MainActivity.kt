/*
 * Hosts the work screen by placing a WorkFragment over the window content.
 */
package com.example.dangerouscargodriver.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.example.dangerouscargodriver.ui.fragment.control.WorkFragment

/**
 * 工作台主页。
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds only on first creation, because after recreation the fragment manager restores the
        // existing WorkFragment and adding again would stack two.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, WorkFragment()).commit()
        }
    }
}
