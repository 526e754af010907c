/*
 * Lists note categories and lets the user pick, edit, delete or create one. A chosen or newly
 * created category id is written into CreateNoteViewModel before the fragment pops back. Both view
 * models are scoped to the activity, so that selection outlives this fragment. The categories
 * observer clears and refills categoryDataSource, the list the adapter was built over, then calls
 * notifyDataSetChanged. Creation goes through done(), which the add icon, the keyboard Done action
 * and the done menu item all call.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentNoteCategoriesBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.hideKeyboard
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NoteCategoriesFragment : BaseFragment(false) {

    private var _binding: FragmentNoteCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val createNoteViewModel: CreateNoteViewModel by activityViewModels()

    internal val noteCategoriesViewModel: NoteCategoriesViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called and the back/done items never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.category)
        _binding = FragmentNoteCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    private val categoryDataSource = mutableListOf<NoteType>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val noteCategoryAdapter = NoteCategoryAdapter(categoryDataSource)
        binding.categoryRv.layoutManager = LinearLayoutManager(requireContext())
        binding.categoryRv.adapter = noteCategoryAdapter
        // Called before noteCategories is read so the view model has its data set up first.
        noteCategoriesViewModel.initialize()
        val categories = noteCategoriesViewModel.noteCategories
        categories.observe(viewLifecycleOwner) {
            it?.let { cats ->
                categoryDataSource.clear()
                // Leaves out any entry whose objectId is Long.MAX_VALUE and sorts the rest by
                // ascending order, so orders 3, 1, 2 are shown as 1, 2, 3.
                categoryDataSource.addAll(cats.filter { cat ->
                    cat.objectId != Long.MAX_VALUE
                }.sortedBy { cat -> cat.order })
                val note = noteCategoriesViewModel.noteLiveData
                note.observe(viewLifecycleOwner) { note ->
                    val cat = categoryDataSource.firstOrNull { cat -> cat.objectId.equals(note.noteTypeId) }
                    noteCategoryAdapter.setCatName(cat?.name ?: "")
                }

                noteCategoryAdapter.notifyDataSetChanged()
            }
        }
        binding.addCategoryIv.setOnClickListener {
            done()
        }
        binding.setCategoryEt.setOnEditorActionListener { textView, i, keyEvent ->
            return@setOnEditorActionListener when (i) {
                EditorInfo.IME_ACTION_DONE -> {
                    done()
                    textView.hideKeyboard()
                    true
                }
                else -> false
            }
        }
        noteCategoryAdapter.onClickListener = object : NoteCategoryAdapter.OnClickListener {
            override fun onOptionEditClick(position: Int) {
                // The position indexes categoryDataSource, the same list the adapter shows.
                val cat = categoryDataSource[position]
                noteCategoriesViewModel.edit(cat, this@NoteCategoriesFragment.navController, R.id.noteCategoriesFragment_to_editNoteCatFragment)
            }

            override fun onOptionDeleteClick(position: Int) {
                val cat = categoryDataSource[position]
                // delete() works on the category loaded here, so this call must come before it.
                noteCategoriesViewModel.initializeById(cat.objectId)
                GlobalScope.launch(Dispatchers.Main) {
                    noteCategoriesViewModel.delete().await()
                }
            }

            override fun onClick(position: Int) {
                val cat = categoryDataSource[position]
                // Stores the pick in the shared view model, then returns to the previous screen.
                createNoteViewModel.setNoteCategoryId(cat.objectId)
                navController?.popBackStack()
            }
        }
    }

    /**
     * Runs on the main dispatcher. Empty or whitespace-only text creates nothing, but the fragment
     * still pops back either way.
     */
    private fun done() = GlobalScope.launch(Dispatchers.Main) {
        val s = binding.setCategoryEt.text.toString()
        if (s.isNotBlank()) {
            val id = noteCategoriesViewModel.createNoteType(s)
            createNoteViewModel.setNoteCategoryId(id.objectId)
        }
        navController?.popBackStack()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> navController?.popBackStack()
            R.id.done -> done()
        }
        // Returns true for every item, including ids not handled above.
        return true
    }
}
