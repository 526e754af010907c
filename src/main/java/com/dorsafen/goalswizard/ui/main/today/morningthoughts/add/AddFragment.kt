/*
 * Shows one text field for adding either a question or a custom category, and saves the entry
 * through AddViewModel. onCreate copies the fragment arguments into the view model before any view
 * exists, because the title and hint are read from it. Each text edit is stored in the view model
 * and shows or hides the Done menu item. Choosing Done saves the entry, and choosing any menu item
 * pops the back stack. The binding exists only between onCreateView and onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentAddBinding
import com.dorsafen.goalswizard.ui.BaseFragment

class AddFragment : BaseFragment(true) {

    companion object {

        const val ARG_TYPE = "type"
        const val ARG_QUESTION_TYPE = "question_type"

        /**
         * These values match the 0 and 1 branches in AddViewModel. Any other value gives an empty
         * title and hint, and save does nothing.
         */
        const val ARG_TYPE_QUESTION = 0
        const val ARG_TYPE_NOTE_TYPE = 1

    }

    private lateinit var addViewModel: AddViewModel
    private var _binding: FragmentAddBinding? = null

    /**
     * This throws if it is used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var doneButton: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        addViewModel = ViewModelProvider(this).get(AddViewModel::class.java)
        // If there are no arguments, or the key is missing, the screen defaults to adding a
        // question.
        addViewModel.type = arguments?.getInt(ARG_TYPE, ARG_TYPE_QUESTION) ?: ARG_TYPE_QUESTION
        // This can be null. A question is then never saved, even after Done is pressed.
        addViewModel.questionType = arguments?.getString(ARG_QUESTION_TYPE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This relies on type being set in onCreate. Otherwise the title would always be the
        // question title.
        setTitle(addViewModel.getTitle())
        _binding = FragmentAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etValue.hint = addViewModel.getHint()

        // Each edit overwrites the stored value, so the value always matches the field's current
        // text, even if the text is blank.
        binding.etValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The Done item and its action view show only for text with a non-whitespace character, so "
                // " keeps them hidden while the value is still stored.
                val hasText = s.isNotEmpty() && !s.isBlank()
                doneButton?.isVisible = hasText
                doneButton?.actionView?.visibility =
                    if(hasText) View.VISIBLE else View.GONE
                addViewModel.value = s.toString()
            }

        })

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
        // doneButton is null until the menu is built. Until then, the ?. calls in the watcher skip
        // the visibility changes.
        doneButton = menu.findItem(R.id.done)
        // Done starts hidden and is revealed once text is entered.
        doneButton?.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.done)
            addViewModel.save()
        // This runs for every item, not just Done, so any other item leaves the screen without
        // saving. Returning true marks every item as handled.
        getNavController()?.popBackStack()
        return true
    }

}
