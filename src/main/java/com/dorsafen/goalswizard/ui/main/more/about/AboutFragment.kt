package com.dorsafen.goalswizard.ui.main.more.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.TellFriendBottomDialogFragment
import com.dorsafen.goalswizard.databinding.FragmentAboutBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.googleplay.GooglePlay
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.wizard.getVersionName
import com.dorsafen.goalswizard.wizard.toStringFormat

import java.util.Calendar

class AboutFragment : BaseFragment(false){

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if used
     * outside that window.
     */
    private var _binding: FragmentAboutBinding? = null
      override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment is not asked to build its options menu, so the back item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun getScreenEventName(): String? = "About"

    private val binding: FragmentAboutBinding
        get() = _binding!!
      override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.about)
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone, while the fragment instance itself may live
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.aboutPageInfo.text = String.format(
            getString(R.string.success_wizard_inc_all_rights_reserved),
            Calendar.getInstance().time.toStringFormat("yyyy")
        )


        // Passes three launcher drawables to ApplicationUtil.getRes, and the resource it returns
        // becomes the displayed logo.
        binding.imageView.setImageResource(
            ApplicationUtil.getRes(
                R.drawable.ic_success_launcher,
                R.drawable.ic_goals_launcher,
                R.drawable.ic_productivity_launcher
            )
        )

        binding.appVersionTv.text = getString(R.string.version_name,getVersionName(requireActivity()))
        binding.relatedConstraint.setOnClickListener {

            // If no installed app handles the market scheme, startActivity throws, and the catch
            // opens the same developer page over HTTP instead.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://developer?id=Sample+Studio")
                    )
                )
            } catch (anfe: Exception) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio")
                    )
                )
            }
        }
        binding.advancedConstraint.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(ApplicationUtil.getString().appUrl())
                )
            )

        }
        binding.rateConstraint.setOnClickListener {
            GooglePlay.rateApp(true)
        }
        binding.tellConstraint.setOnClickListener {
            val bottomSheetDialogFragment=TellFriendBottomDialogFragment.newInstance()
            // If the fragment is no longer attached, activity is null and no sheet is shown.
            activity?.supportFragmentManager?.let { it1 ->
                bottomSheetDialogFragment.show(
                    it1,"TellFriendBottomDialogFragment")
            }
        }
        // One Intent is shared by the terms and privacy rows; each click overwrites its "title"
        // extra before starting WebActivity.
        val intent=Intent(requireActivity(),
            WebActivity::class.java
        )
        binding.termsConstraint.setOnClickListener {
            intent.putExtra("title",resources.getString(R.string.terms_of_service_underline))
            startActivity(intent)
        }
        binding.privacyConstraint.setOnClickListener {
            intent.putExtra("title",resources.getString(R.string.privacy_policy_underline))
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so all menu selections count as handled, and only the back
        // item pops the stack.
        if (item.itemId == R.id.back) navController?.popBackStack()
        return true
    }
}
