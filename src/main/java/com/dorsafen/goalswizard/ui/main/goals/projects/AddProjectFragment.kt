/*
 * Loads the GoalType in onCreate and blocks until the fetch finishes, then fills the form with its
 * name and note. The due date is kept in a field that the date picker updates. Done copies the
 * form back into that same object, saves it with a blocking await and pops the back stack. A blank
 * name shows a toast and keeps the screen open.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentAddProjectBinding
import com.dorsafen.goalswizard.extensions.toCalendar
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.toStringFormat
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import java.util.Date

/**
 * Adds a project (a goal category that is not a default one), or edits the one whose objectId
 * ProjectsFragment passes: name, note and due date.
 */
class AddProjectFragment : BaseFragment(false) {
    private var _binding: FragmentAddProjectBinding? = null
    private val binding get() = _binding!!
    private lateinit var project: GoalType
    private var dueDate: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val objectId = arguments?.getLong("objectId") ?: 0L
        // Every GoalType is fetched and the one with the matching id is picked. With no argument,
        // or with id 0, nothing matches and a new unnamed GoalType is built, so the same screen
        // serves both add and edit.
        project = runBlocking { GoalType.get().await() }.firstOrNull { it.objectId == objectId && objectId > 0 }
            ?: GoalType(name = "")
        // The picked date is held here and written to the project only when done is pressed.
        dueDate = project.dueDate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitle(getString(R.string.projects))
        _binding = FragmentAddProjectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addProjectCategoryTv.setText(project.name)
        binding.addProjectNoteTv.setText(project.note)
        binding.containerDueDate.root = binding.rootContainer
        binding.containerDueDate.setOnHeaderClickListener { binding.containerDueDate.collapseWithTransition(true) }
        val calendar = dueDate.toCalendar()
        // Calendar.getInstance() keeps the current time of day and only year, month and day are
        // replaced, so the stored due date carries the clock time of the pick.
        binding.dueDateDp.init(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]) { _, year, month, day ->
            dueDate = Calendar.getInstance().apply { set(year, month, day) }.time
            binding.containerDueDate.setHeaderLabel2Text(dueDate?.toStringFormat("MMM d, yyyy"))
        }
        // Shows the existing due date in the header before the picker is touched.
        binding.containerDueDate.setHeaderLabel2Text(dueDate?.toStringFormat("MMM d, yyyy"))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.done) {
            val name = binding.addProjectCategoryTv.text.toString()
            if (name.isBlank()) {
                Toast.makeText(requireContext(), getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show()
                return true
            }
            project.name = name
            project.note = binding.addProjectNoteTv.text.toString()
            project.dueDate = dueDate
            // Blocks the calling thread until the save finishes, so the pop below happens only
            // after it.
            runBlocking { project.save().await() }
        }
        // Reached for any item other than done, and after a successful save. The blank-name case
        // has already returned and stays on screen.
        navController?.popBackStack()
        return true
    }
}
