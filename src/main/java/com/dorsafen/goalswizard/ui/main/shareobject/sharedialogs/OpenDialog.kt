/*
 * Process-wide holder of one activity that opens share item dialogs through that activity's
 * fragment manager. Until initActivity runs, openShareItemDialog does nothing.
 */
package com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs

import android.app.Activity
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.wizard.IShareObject

object OpenDialog {

    private var activity: Activity? = null


    fun initActivity(activity: Activity) {
        this.activity = activity
    }

    fun openShareItemDialog(
        any: IShareObject,
        shareItemClickListener: ShareItemDialog.ShareItemClickListener
    ) {

        activity?.let {
            // initActivity must be given a MainActivity, since this cast throws ClassCastException
            // for any other activity.
            val fragmentTransaction = (it as MainActivity).supportFragmentManager.beginTransaction()
            val shareItemDialog = ShareItemDialog(
                any, shareItemClickListener
            )
            val date = System.currentTimeMillis().toString()
            shareItemDialog.show(fragmentTransaction, date)
        }
    }

}
