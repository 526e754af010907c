/*
 * Shows the entry screen for a user with no session. The login and sign-up controls move on
 * through navigation actions from the setup destination, and the terms and privacy links open
 * WebActivity with a title and a URL. The view binding lives only between onCreateView and
 * onDestroyView. The options menu comes from R.menu.nun and is turned on in onCreate.
 */
package com.dorsafen.goalswizard.ui.main.setup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentSetupBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.web.WebActivity

/**
 * Start for a user without a session: log in, or sign up for a new account.
 */
class SetupFragment : BaseFragment(false) {

    private var _binding: FragmentSetupBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be released while the fragment instance stays on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setupLoginBtn.setOnClickListener {
                navigateToFragment(R.id.setup_fragment, R.id.setup_fragment_to_login_fragment)
            }
            signUpContainer.setOnClickListener {
                navigateToFragment(R.id.setup_fragment, R.id.setup_fragment_to_sign_up_fragment)
            }
            setupTerms.setOnClickListener {
                // Both links share openWebPage and differ only in title resource and URL.
                openWebPage(R.string.terms_of_service_underline, ApplicationUtil.string.urlTermsOfUse())
            }
            setupPrivacy.setOnClickListener {
                openWebPage(R.string.privacy_policy_underline, ApplicationUtil.string.urlPrivacyPolicy())
            }
        }
    }

    private fun openWebPage(titleId: Int, url: String) {
        val intent = Intent(requireActivity(), WebActivity::class.java)
        // The title resource is resolved to text here, so the extra carries a String, not a
        // resource id.
        intent.putExtra("title", resources.getString(titleId))
        intent.putExtra("url", url)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.nun, menu)
    }
}
