/*
 * Callback objects that match the () -> Unit and (String) -> Unit shapes of walletUpgrade's done
 * and failed parameters. Each done variant starts one activity, and the failed variant shows the
 * message as a toast. DispatchResourceDone starts through the list's context, while the other two
 * start through the fragment.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Intent
import android.widget.Toast
import com.example.dangerouscargodriver.ui.activity.AddSourceActivity
import com.example.dangerouscargodriver.ui.activity.AppointSgActivity
import com.example.dangerouscargodriver.ui.activity.ContractDispatchActivity

/**
 * 钱包检查的回调：通过打开页面，否则提示。
 */
class DispatchResourceDone(private val list: ItemWorkSgList) : () -> Unit {
    /**
     * Starts from the view's context, so it does not need the fragment to be attached.
     */
    override fun invoke() = list.context.startActivity(Intent(list.context, AddSourceActivity::class.java))
}

class DispatchUpgradeDone(private val fragment: WorkFragment, private val list: ItemWorkSgList) : () -> Unit {
    /**
     * Fragment.startActivity throws if the fragment is not attached to a host; the list's context
     * only serves to build the intent.
     */
    override fun invoke() = fragment.startActivity(Intent(list.context, AppointSgActivity::class.java))
}

class ContractDispatchDone(private val fragment: WorkFragment, private val list: ItemWorkSgList) : () -> Unit {
    override fun invoke() = fragment.startActivity(Intent(list.context, ContractDispatchActivity::class.java))
}

class DispatchResourceFailed(private val list: ItemWorkSgList) : (String) -> Unit {
    /**
     * Shows the failure text, for example 请先升级钱包, as a short toast.
     */
    override fun invoke(message: String) = Toast.makeText(list.context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Both aliases name the same toast callback, so all three failure paths behave alike.
 */
internal typealias DispatchUpgradeFailed = DispatchResourceFailed

internal typealias ContractDispatchFailed = DispatchResourceFailed
