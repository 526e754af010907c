/*
 * Shows the day's tip. It reuses the author, text and label saved in PrefManager when the saved
 * date equals today's time-stripped date, and otherwise loads the tip through DAL's daily tips
 * manager on the main thread. If loading yields nothing, it warns about a missing connection when
 * offline and then leaves the screen. The options menu offers back and share. Sharing hands this
 * fragment to SendPrintDialog as a text-only SocialShareInterface, which reads the shown author
 * and tip back from the binding.
 */
package com.dorsafen.goalswizard.ui.main.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentDailyTipsBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintDialog
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintTypes
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.utils.InternetUtils
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.removeTime

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DailyTipsFragment : BaseFragment(true), SocialShareInterface {

    override fun getScreenEventName(): String {
        return "Daily_Tips"
    }

    private var _binding: FragmentDailyTipsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so code that may run later must
     * check _binding first.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle(R.string.daily_tips)
        _binding = FragmentDailyTipsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val date = Date().removeTime()

        // A cached tip is used only when the stored millis equal today's removeTime value, so a
        // tip saved earlier the same day is shown without a fetch.
        if (date != null && PrefManager.getDailyTipsDate() == date.time) {
            binding.dailyTipsAuthor.text = PrefManager.getDailyTipsAuthor()
            binding.dailyTipsTips.text = PrefManager.getDailyTipsTip()
            binding.dailyTipsLabel.text = PrefManager.getDailyTipsLabel()
        } else {
            // GlobalScope is not tied to this fragment, so the coroutine can outlive the view; the
            // _binding check below guards that.
            GlobalScope.launch(Dispatchers.Main) {
                val tip = DAL.getInstance().dailyTipsManager.get(false).await()
                // The view may have been destroyed while the tip was loading.
                if (_binding == null) return@launch
                tip?.let {
                    binding.dailyTipsAuthor.text = it.first
                    // Quotes are added here, not in the cached branch above.
                    binding.dailyTipsTips.text = "\"${it.second}\""
                    binding.dailyTipsLabel.text = it.third

                }  ?: run {
                    if (!InternetUtils.internetOnAvailable()) {
                        context?.let { context ->
                            Toast.makeText(context, getString(R.string.error_message_title_network_unavailable),
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Leaves the screen whether or not the offline toast was shown.
                    navController?.popBackStack()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                navController?.popBackStack()
            }
            R.id.share -> {
                sharePrint()
            }
        }
        // Claims every item, including ids it does not handle.
        return true
    }

    private fun sharePrint() {
        SendPrintDialog.checkType(requireActivity(), this, SendPrintTypes.OnlyText)
    }

    override fun socialShareMessageSubject(): String {
        return getString(R.string.daily_tips)
    }

    override fun socialShareMessageBody(isHTML: Boolean): String {
        val newLine = if (isHTML) "<br><br>" else "\n\n"
        var result = newLine
        // Builds a separator, then the author, another separator and the tip, with the label left
        // out. For example, plain text gives "\n\nAuthor\n\nTip".
        result += if (isHTML) "<label style='color:#0a376e;font-family:Avenir;'>${binding.dailyTipsAuthor.text}</label>" else binding.dailyTipsAuthor.text
        result += newLine
        result += if (isHTML) "<label style='color:#959595;font-family:Avenir;'>${binding.dailyTipsTips.text}</label>" else binding.dailyTipsTips.text
        return result
    }
}
