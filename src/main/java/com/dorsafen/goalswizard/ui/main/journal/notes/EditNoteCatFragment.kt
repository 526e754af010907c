/*
 * Edits a note category name held in a view model shared by the whole activity. The text field
 * starts from the view model's current name and sends every edit back to it, and the done action
 * is shown only while the field has text. Done saves through the view model; both menu actions
 * then pop the back stack. The binding exists only between onCreateView and onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentEditNoteCatBinding
import com.dorsafen.goalswizard.ui.BaseFragment

class EditNoteCatFragment : BaseFragment(false) {

    private var _binding: FragmentEditNoteCatBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private var menuItem: MenuItem? = null

    private val noteCategoriesViewModel: NoteCategoriesViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the back and done actions never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle(R.string.enter_category)
        _binding = FragmentEditNoteCatBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        noteCategoriesViewModel.doneIsVisible.observe(viewLifecycleOwner) {
            // menuItem is null until the menu is inflated, so any visibility sent before that is
            // dropped.
            it?.also { menuItem?.actionView?.visibility = it }
        }

        binding.editCategoryEt.setText(noteCategoriesViewModel.noteTypeName)
        binding.editCategoryEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is stored as an empty name.
                noteCategoriesViewModel.setName(s?.toString() ?: "")
                menuItem?.actionView?.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
            override fun afterTextChanged(s: Editable?) {}
        })

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
        menuItem = menu.findItem(R.id.done)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        if (id == R.id.back) {
            navController?.popBackStack()
        } else if (id == R.id.done) {
            noteCategoriesViewModel.save()

            navController?.popBackStack()
        }

        // Every selection counts as handled, including items other than back and done.
        return true
    }
}
