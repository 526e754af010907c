/*
 * Shows an explanatory text about upgrading the subscription, filled with three prices, plus links
 * to the terms of use and privacy policy. onCreate reads the prices from the fragment arguments,
 * keyed by subscription identifiers that ApplicationUtil supplies. onViewCreated formats them into
 * a flavor-specific string and wires both links to open WebActivity. The view binding exists only
 * between onCreateView and onDestroyView. An options menu adds a back item that pops the
 * navigation stack.
 */
package com.dorsafen.goalswizard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.dorsafen.goalswizard.databinding.FragmentAboutSubscriptionBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.web.WebActivity

class AboutSubscriptionFragment : BaseFragment(false) {

    private var _binding: FragmentAboutSubscriptionBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * again after onDestroyView.
     */
    private val binding: FragmentAboutSubscriptionBinding get() = _binding!!

    private lateinit var subscriptionProVersion1m: String
    private lateinit var subscriptionProVersion1y: String
    private lateinit var subscriptionPremiumVersion: String

    private var price1: String? = null
    private var price2: String? = null
    private var price3: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        subscriptionProVersion1m = ApplicationUtil.string.subscriptionProVersion1M()
        subscriptionProVersion1y = ApplicationUtil.string.subscriptionProVersion1Y()
        subscriptionPremiumVersion = ApplicationUtil.string.subscriptionPremiumVersion()

        // Each price stays null when the fragment has no arguments or has no entry under that
        // subscription key.
        price1 = arguments?.getString(subscriptionProVersion1m)
        price2 = arguments?.getString(subscriptionProVersion1y)
        price3 = arguments?.getString(subscriptionPremiumVersion)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAboutSubscriptionBinding.inflate(inflater, container, false)
        val view = binding.root
        setTitle(R.string.about_subscription)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any flavor other than the two named ones falls back to the GoalsWizard text.
        val resId = when (ApplicationUtil.flavor) {
            "SuccessWizard" -> R.string.learn_more_text_upgrade_account_sw
            "ProductivityWizard" -> R.string.learn_more_text_upgrade_account_pw
            else -> R.string.learn_more_text_upgrade_account_gw
        }

        // The prices fill the string's format arguments in the order one-month, one-year, premium.
        binding.contentTv.text = getString(resId, price1, price2, price3)

        // Both listeners share this one Intent, so each click overwrites the title and url extras
        // before the activity starts.
        val intent = Intent(requireActivity(), WebActivity::class.java)
        binding.termsTv.setOnClickListener {
            intent.putExtra("title", resources.getString(R.string.terms_of_service_underline))
            intent.putExtra("url", ApplicationUtil.string.urlTermsOfUse())
            startActivity(intent)
        }
        binding.privacyTv.setOnClickListener {
            intent.putExtra("title", resources.getString(R.string.privacy_policy_underline))
            intent.putExtra("url", ApplicationUtil.string.urlPrivacyPolicy())
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) {
            getNavController()?.popBackStack()
        }
        // Every item is reported as handled, not only back.
        return true
    }
}
