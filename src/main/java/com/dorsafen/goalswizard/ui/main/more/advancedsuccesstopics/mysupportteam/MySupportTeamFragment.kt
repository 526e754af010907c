/*
 * Shows four invite email fields that are loaded from and saved back to MySupportTeamViewModel,
 * plus buttons to invite and to share goals. Every save goes through done(), which passes the
 * current text of all four fields to the view model. It runs when a field loses focus, before
 * invite or share, and when the Done menu item is chosen, so the view model holds the latest text
 * before it acts. The binding exists only between onCreateView and onDestroyView, and options menu
 * handling is switched on in onCreate.
 */
package com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.mysupportteam

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentMySpportTeamBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.web.WebActivity

class MySupportTeamFragment: BaseFragment(false) {
    private var _binding: FragmentMySpportTeamBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels, so it survives configuration changes and is cleared
     * when the fragment is finally destroyed.
     */
    private val mySupportTeamViewModel by viewModels<MySupportTeamViewModel>()

    override fun getScreenEventName(): String {
        return "My_Support_Team"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, so the back
        // and done items would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.my_support_team, true)
        _binding = FragmentMySpportTeamBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment may stay on the
        // back stack; any later use of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When infoClickListener() returns null, no learn-more link is wired up.
        infoClickListener()?.setOnClickListener {
            // Opens WebActivity with the accountability buddy title, page, video and image passed
            // as extras under these keys.
            val intent = Intent(requireActivity(), WebActivity::class.java)
            intent.putExtra("title", resources.getString(R.string.learn_more_title_accountability_buddy))
            intent.putExtra("url", resources.getString(R.string.learn_more_url_accountability_buddy))
            intent.putExtra("videoUrl", resources.getString(R.string.learn_more_video_url_accountability_buddy))
            intent.putExtra("imageId", R.drawable.intro_accountability_buddy)
            startActivity(intent)
        }

        // The raw input type asks for a plain text keyboard with sentence capitalisation without
        // changing how the field is displayed.
        binding.inviteEmailOne.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        binding.inviteEmailTwo.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        binding.inviteEmailTree.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        binding.inviteEmailFour.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

        // The fields are refilled from the view model each time the view is created, so returning
        // to the screen reloads whatever it holds.
        binding.inviteEmailOne.setText(mySupportTeamViewModel.getEmail1())
        binding.inviteEmailTwo.setText(mySupportTeamViewModel.getEmail2())
        binding.inviteEmailTree.setText(mySupportTeamViewModel.getEmail3())
        binding.inviteEmailFour.setText(mySupportTeamViewModel.getEmail4())

        // Saving on focus loss captures an edit before the user moves to another field.
        binding.inviteEmailOne.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                done()
            }
        }
        binding.inviteEmailTwo.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                done()
            }
        }
        binding.inviteEmailTree.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                done()
            }
        }
        binding.inviteEmailFour.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                done()
            }
        }

        binding.supportInvite.setOnClickListener {
            // done() runs first so the invite acts on the text now in the fields rather than on
            // values saved earlier.
            done()
            mySupportTeamViewModel.invite(requireContext())
        }

        binding.supportShare.setOnClickListener {
            done()
            mySupportTeamViewModel.shareGoals(requireContext())
        }
    }

    /**
     * All four fields are sent together even if only one changed, each as the text typed, which
     * may be empty.
     */
    private fun done() {
        mySupportTeamViewModel.done(
            binding.inviteEmailOne.text.toString(),
            binding.inviteEmailTwo.text.toString(),
            binding.inviteEmailTree.text.toString(),
            binding.inviteEmailFour.text.toString()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.done -> {
                // Saves first, then goes to the More screen after popping the back stack up to and
                // including navigation_more; if there is no nav controller, only the save happens.
                done()
                getNavController()?.navigate(R.id.supportTeamFragment_to_moreFragment,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.navigation_more, true).build())
            }
            // Back only pops the stack; it does not call done() itself.
            R.id.back -> { getNavController()?.popBackStack() }
        }
        // Returning true for every item, including unmatched ones, marks each selection as
        // handled.
        return true
    }
}
