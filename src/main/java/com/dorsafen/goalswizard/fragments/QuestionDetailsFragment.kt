/*
 * Edits one text value shared through an activity-scoped QuestionDetailsViewModel. The view model
 * supplies the toolbar title, the input hint and the current question text through LiveData.
 * Because it is scoped to the activity, the opening screen reads the same instance after this
 * fragment pops. Any menu item closes the screen, and done first passes the edited text to save.
 */
package com.dorsafen.goalswizard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentAddBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.viewmodels.QuestionDetailsViewModel

/**
 * Adds or edits the question of a manual QuestionAnswer (morning thoughts, daily reflections,
 * mid-day check-in): the screen that opened it hands the answer over in QuestionDetailsViewModel.
 */
class QuestionDetailsFragment : BaseFragment(true) {

    private val questionDetailsViewModel by activityViewModels<QuestionDetailsViewModel>()
    private var _binding: FragmentAddBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun getScreenEventName() = "Question_Details"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionDetailsViewModel.titleLiveData.observe(viewLifecycleOwner) { setTitle(it) }
        questionDetailsViewModel.hintLiveData.observe(viewLifecycleOwner) { binding.etValue.hint = it }
        questionDetailsViewModel.questionLiveData.observe(viewLifecycleOwner) {
            // The text is filled only while the field is empty, so a later emission does not
            // overwrite text the user has typed.
            if (binding.etValue.text.isEmpty()) binding.etValue.setText(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is handled and pops the back stack; only done saves first, so back
        // discards the edit.
        if (item.itemId == R.id.done) questionDetailsViewModel.save(binding.etValue.text.toString())
        getNavController()?.popBackStack()
        return true
    }
}
