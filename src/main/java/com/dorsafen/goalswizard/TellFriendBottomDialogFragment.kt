/*
 * Builds a small bottom sheet in code, a caption over a share button. A tap sends a plain-text
 * share intent with the flavor's app name as subject and "name: store address" as text, then
 * closes the sheet. The strings come from ApplicationUtil, so the running flavor decides which app
 * is named.
 */
package com.dorsafen.goalswizard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The "tell a friend" sheet of the About screen: shares the app's name and store address through
 * the system share sheet.
 */
class TellFriendBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = TellFriendBottomDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Converts 16 dp to pixels for the current screen: at density 2.0 this gives 32 px on each
        // side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = getString(R.string.tell_a_friend) })
            addView(Button(context).apply {
                text = getString(R.string.share)
                setOnClickListener { shareApp() }
            })
        }
    }

    private fun shareApp() {
        // The string getter dereferences ApplicationUtil.appContext with !!, so initContext must
        // have run first or this throws.
        val strings = ApplicationUtil.getString()
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, strings.appName())
            putExtra(Intent.EXTRA_TEXT, "${strings.appName()}: ${strings.appGooglePlayUrl()}")
        }
        startActivity(Intent.createChooser(intent, getString(R.string.tell_a_friend)))
        // The chooser is started first, so the sheet closes while the share target opens.
        dismiss()
    }
}
