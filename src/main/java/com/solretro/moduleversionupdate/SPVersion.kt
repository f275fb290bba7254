package com.solretro.moduleversionupdate

import android.content.Context
import android.content.SharedPreferences

class SPVersion private constructor(context: Context) {

    companion object {
        private var instance: SPVersion? = null
        const val SP_VERSION = "version"

        /**
         * The Context passed on the first call opens the preferences file; later calls reuse that
         * instance and ignore their argument.
         */
        fun getInstance(context: Context): SPVersion {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SPVersion(context)
                    }
                }
            }
            return instance!!
        }
    }


    private var sp: SharedPreferences = context.getSharedPreferences("SPVersion", Context.MODE_PRIVATE)
    private var editor: SharedPreferences.Editor = sp.edit()


    fun saveIgnoreVersion(version: String) {
        editor.putString(SP_VERSION, version)
        editor.apply()
    }

    fun getIgnoreVersion(): String? {
        // Returns an empty string when no version has been ignored yet.
        return sp.getString(SP_VERSION, "")
    }


}
