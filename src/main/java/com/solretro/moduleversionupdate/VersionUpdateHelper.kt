package com.solretro.moduleversionupdate

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.fragment.app.FragmentManager

import com.solretro.moduleversionupdate.http.VersionResultBean
import com.solretro.moduleversionupdate.http.VersionUpdateHttpUtil

object VersionUpdateHelper {

    const val TAG = "VersionUpdateHelper"
    var fragmentManager: FragmentManager? = null
    var downLoadUrl = ""

    fun checkVersionUpdate(context: Context, appKey: String, appSecret: String, downLoadUrl: String, fragmentManager: FragmentManager) {
        this.downLoadUrl = downLoadUrl
        this.fragmentManager = fragmentManager

        // 检查版本更新
        val versionUpdateHttpUtil = VersionUpdateHttpUtil(appKey, appSecret)
        versionUpdateHttpUtil.getNewVersion(object : VersionUpdateHttpUtil.OnVersionUpdateListener {
            override fun onSuccess(dataList: VersionResultBean.VersionList?) {
                val versionBeanList = dataList?.list
                // Only the first entry of the list is treated as the latest version.
                if (!versionBeanList.isNullOrEmpty()) {
                    // 最新版本
                    val newVersion = versionBeanList[0].version
                    if (!newVersion.isNullOrEmpty()) {
                        // 检查版本
                        checkIsNewVersion(context, newVersion)
                    }
                }
            }

            // A failed request shows nothing and leaves the ignored version unchanged.
            override fun onFail() {


            }
        })

    }

    /**
     * 检查是否有新版本
     */
    private fun checkIsNewVersion(context: Context, newVersion: String) {
        if (fragmentManager == null) return
        // Compares the raw server string, including any "V" prefix, because that same string is
        // what onCancel saves.
        if (newVersion == SPVersion.getInstance(context).getIgnoreVersion()) {
            //判断版本是否已被忽略
            Log.i(TAG, "忽略版本..." + newVersion)
            return
        }


        //当前版本号
        var currVersion = getVersionName(context)

        //下面判断有无新版本
        val newVersionCode = getVersionSegments(newVersion)//获取网络上的版本号
        val currVersionCode = getVersionSegments(currVersion)//获取本地的版本号
        if (isNewerVersion(currVersionCode, newVersionCode)) {//网络上的版本号大于本地的则需要升级
            // The "V" is stripped here and added back by setVersionInfo, so "v2.1" is shown as
            // "V2.1".
            showUpdateDialog(context, newVersion.replace("V", "", true), newVersion)
        }
    }

    /**
     * 显示升级DIALOG
     */
    private fun showUpdateDialog(context: Context, version: String, newVersion: String) {
        if (fragmentManager == null) return
        VersionUpdateDialogFragment.newInstance()
            .setVersionInfo("V$version")
            .setOnDialogListener(object : VersionUpdateDialogFragment.OnDialogClickListener {
                override fun onOk() {
                    jumpToUpdate(context)
                }

                override fun onCancel() {
                    // Cancelling stores this version, so the dialog stays hidden until the server
                    // reports a different string.
                    ignoreVersion(context, newVersion)
                }
            })
            .show(fragmentManager!!, "VersionUpdateDialog")

    }

    /**
     * 忽略当前版本
     */
    private fun ignoreVersion(context: Context, newVersion: String) {
        SPVersion.getInstance(context).saveIgnoreVersion(newVersion)
    }

    /**
     * 跳转到更新页面
     */
    private fun jumpToUpdate(context: Context) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val uri = Uri.parse(downLoadUrl)
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * Drops any "_" suffix and the "V", pads each one-digit segment to two digits and joins them:
     * "V1.2.3_beta" becomes "010203", which is 10203. "1.10.2" gives "011002", which is 11002.
     */
    private fun getVersionCode(version: String): Int {
        val versionVarify = if (version.contains("_")) {
            val index = version.indexOf("_")
            version.substring(0, index)
        } else {
            version
        }
        var versionCode = ""
        versionVarify.replace("V", "", true).split(".").forEach {
            var varifyItem = it.takeWhile { c -> c.isDigit() }
            if (varifyItem.length <= 1) {
                varifyItem = "0$varifyItem"
            }
            versionCode += varifyItem
        }
        return versionCode.toInt()
    }

    private fun getVersionSegments(version: String): List<Int> {
        return version.substringBefore("_").split(".").map { getVersionCode(it) }
    }

    private fun isNewerVersion(curr: List<Int>, latest: List<Int>): Boolean {
        for (i in 0 until maxOf(curr.size, latest.size)) {
            val c = curr.getOrElse(i) { 0 }
            val n = latest.getOrElse(i) { 0 }
            if (c != n) return c < n
        }
        return false
    }

    private fun getVersionName(context: Context): String {
        var version: String
        try {
            var packInfo: PackageInfo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                packInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            }
            version = packInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // An empty name turns into version code 0, so any server version above zero shows the
            // dialog.
            version = ""
        }
        return version
    }


}
