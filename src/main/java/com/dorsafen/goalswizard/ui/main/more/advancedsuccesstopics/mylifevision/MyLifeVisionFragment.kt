/*
 * Shows a prompt and an edit field for the user's life vision, fills the field with the saved
 * answer, and saves whatever is typed when Next is pressed. The onboarding state in the view model
 * supplied by the base class changes several steps: the analytics event on create, hiding the
 * bottom nav and swallowing the back key, and where Next leads. The binding exists only between
 * onCreateView and onDestroyView, so the asynchronous load checks _binding before it writes to the
 * view. On the non-SuccessWizard flavor, Next opens the support team screen and, for the first two
 * uses counted in preferences, also opens a web page.
 */
package com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.mylifevision

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentMyLifeVisionBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyLifeVisionFragment : BaseFragment(false) {
    private val myLifeVisionViewModel: MyLifeVisionViewModel by viewModels()

    private var _binding: FragmentMyLifeVisionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentMyLifeVisionBinding
        get() = _binding!!

    /**
     * Stays false when there are no arguments. When arguments exist but lack "hideIcon", it
     * becomes true. It is set in onCreate, before setTitle reads it in onCreateView.
     */
    private var hideInfoIcon: Boolean = false

    override fun getScreenEventName(): String? = "My_Life_Vision"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        onBoardingViewModel.addStep(screenEventName)
        // The event is sent only during onboarding, and only when the temporary username is
        // non-empty.
        if (onBoardingViewModel.isOnBoardingProcess && !PrefManager.tempUsername.isNullOrEmpty())
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.MyLifeVisionView)

        arguments?.also {
            hideInfoIcon = it.getBoolean("hideIcon", true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.my_life_vision, hideInfoIcon)
        _binding = FragmentMyLifeVisionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onBoardingViewModel.isOnBoardingProcess) {
            // The root view must be focusable and focused, or the key listener below never
            // receives the back key.
            this.view?.isFocusableInTouchMode = true
            this.view?.requestFocus()
            mainActivity?.bottomNav?.visibility = View.GONE
            // Swallow the back key while onboarding
            this.view?.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    true
                } else {
                    false
                }
            }
        }

        // infoClickListener is called only on SuccessWizard. Otherwise imgInfo is null and no
        // click handler is attached below.
        val imgInfo = if (ApplicationUtil.isSuccessWizard) infoClickListener() else null

        binding.lifeVisionTv.text = myLifeVisionViewModel.text
        binding.lifeEt.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

        // The coroutine runs in GlobalScope, so it is not cancelled with the view and may finish
        // after onDestroyView.
        GlobalScope.launch(Dispatchers.Main) {
            val answer = myLifeVisionViewModel.getAnswer()
            // Skips the write when the view was destroyed while getAnswer was suspended. This
            // keeps the binding getter from throwing.
            _binding?.also {
                binding.lifeEt.setText(answer)
            }
        }

        imgInfo?.apply {
            setOnClickListener {
                openWebPage(
                    getString(R.string.learn_more_title_visualize_your_future),
                    getString(R.string.learn_more_url_visualize_your_future),
                    getString(R.string.learn_more_video_url_visualize_your_future),
                    R.drawable.intro_visualize_your_future
                )
            }

        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.next -> {
                // The text is saved before any navigation, whichever branch follows.
                myLifeVisionViewModel.save(binding.lifeEt.text.toString())
                if (ApplicationUtil.flavor == "SuccessWizard") {
                    // During onboarding, Next continues to the process screen. Otherwise it pops
                    // back to navigation_more and keeps that destination on the stack.
                    if (onBoardingViewModel.isOnBoardingProcess) {
                        navController?.navigate(R.id.lifeVisionFragment_to_the_process_fragment)
                    } else
                        navController?.popBackStack(R.id.navigation_more, false)
                } else {
                    // The count starts at 0. The first press stores 1 and the second stores 2, and
                    // both presses also open the web page. From the third press on, 2 < 2 fails
                    // and only the support team screen opens.
                    if (PrefManager.openSupportWebPageCount < 2) {
                        PrefManager.openSupportWebPageCount = PrefManager.openSupportWebPageCount + 1
                        openSupportTeamFragment()
                        openWebPage(
                            getString(R.string.learn_more_title_accountability_buddy),
                            getString(R.string.learn_more_url_accountability_buddy),
                            getString(R.string.learn_more_video_url_accountability_buddy),
                            R.drawable.intro_accountability_buddy
                        )
                    } else {
                        openSupportTeamFragment()
                    }
                }
            }
            R.id.back -> navController?.popBackStack()
        }
        // Returns true for every item, including ids not handled above, so this fragment consumes
        // all menu selections.
        return true
    }

    private fun openSupportTeamFragment() {
        navigateToFragment(
            R.id.life_vision_fragment,
            R.id.lifeVisionFragment_to_supportTeamFragment
        )
    }

    /**
     * Packs the four values as extras under fixed string keys and starts WebActivity.
     * requireActivity throws if the fragment is not attached.
     */
    private fun openWebPage(title: String, url: String, videoUrl: String, previewImg: Int) {
        val intent = Intent(requireActivity(), WebActivity::class.java)
        intent.putExtra(
            "title",
            title
        )
        intent.putExtra(
            "url",
            url
        )
        intent.putExtra(
            "videoUrl",
            videoUrl
        )
        intent.putExtra(
            "imageId",
            previewImg
        )

        startActivity(intent)
    }
}
