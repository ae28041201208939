/*
 * Vertical container that turns each given label into a button whose click passes that label back.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout

/**
 * 货源按钮。
 */
class ItemWorkSgList(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }

    /**
     * Appends without clearing, so a second call duplicates the buttons, and an empty list adds
     * nothing.
     */
    fun setData(items: List<String>, onClick: (String) -> Unit) = items.forEach { item ->
        addView(Button(context).apply {
            text = item
            setOnClickListener { onClick(item) }
        })
    }
}
