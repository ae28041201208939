/*
 * Keeps one process-wide AppViewModel that holds the loaded user info and a dispatch draft, and
 * gates actions on the wallet upgrade flag.
 */
package com.example.dangerouscargodriver

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.bean.UserInfo

private val appViewModel = AppViewModel()

fun getAppViewModel() = appViewModel

/**
 * 全局的用户信息、派单草稿和钱包检查。
 */
class AppViewModel {
    val mUserInfo = MutableLiveData<UserInfo>()
    var mAddAppointSgBean: AddAppointSgBean? = null

    /**
     * Calls exactly one callback: failed when no user info is set, else done if upgraded or
     * mustUpgrade is false; for example, walletUpgrade=false with mustUpgrade=true gives
     * failed("请先升级钱包").
     */
    fun walletUpgrade(context: Context, fm: FragmentManager, done: () -> Unit, failed: (String) -> Unit, mustUpgrade: Boolean = true) {
        val upgraded = mUserInfo.value?.walletUpgrade ?: return failed("用户信息未加载")
        if (upgraded || !mustUpgrade) done() else failed("请先升级钱包")
    }
}
