/*
 * Builds an alert dialog that shows the cargo name and MSDS id, and runs onGo only from the
 * positive button.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * 出发前提醒弹窗，确认后出车。
 */
class DepartureReminderBottomDialog(
    private val msdsId: String?,
    private val sgName: String?,
    private val onGo: () -> Unit
) : DialogFragment() {
    /**
     * A null name or id prints as the text null, and closing the dialog without confirming never
     * calls onGo.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle("出发前提醒")
        .setMessage("货物：$sgName，MSDS：$msdsId")
        .setPositiveButton("确认出发") { _, _ -> onGo() }
        .create()
}
