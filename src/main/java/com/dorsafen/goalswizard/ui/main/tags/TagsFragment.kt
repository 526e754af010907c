/*
 * Shows the tags from the activity-scoped TagsViewModel as checkable chips and lets the user add,
 * toggle or edit them. Text from the field's drawable click listener goes to the view model to
 * create a tag. Each emission of dataSetLiveData rebuilds the chip group from pairs of a tag and
 * its checked flag. Tapping a chip toggles it through the view model, and its close icon opens the
 * edit screen with the tag's id and color. Every menu item navigates up, and the back item cancels
 * first.
 */
package com.dorsafen.goalswizard.ui.main.tags

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ChipCheckableBinding
import com.dorsafen.goalswizard.databinding.FragmentTagsBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.colors.ColorsViewModel
import com.dorsafen.goalswizard.ui.setOnDrawableClickListener
import com.dorsafen.goalswizard.wizard.database.models.Tag

class TagsFragment : BaseFragment(true) {

    private var _binding: FragmentTagsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, unlike colorsViewModel, which lives only as long as this fragment.
     */
    private val tagsViewModel: TagsViewModel by activityViewModels()
    private val colorsViewModel: ColorsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.tags)

        _binding = FragmentTagsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // stay on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etTag.setOnDrawableClickListener {
            tagsViewModel.create(binding.etTag.text.toString())
            binding.etTag.text = null
        }

        // Each chip carries its tag's objectId in its view tag
        val onCloseIconClickListener =
            View.OnClickListener { view ->
                val tag = tagsViewModel.findTagById(view.tag.toString().toLong())
                // A null result from findTagById means the click does nothing.
                tag?.let {
                    val bundle = Bundle()
                    bundle.putLong("tag_object_id", it.objectId)
                    bundle.putString("tag_color_id", it.color)

                    navigateToFragment(
                        R.id.tagsFragment,
                        R.id.action_tagsFragment_to_editTagFragment,
                        bundle
                    )
                }
            }

        // The view model changes the checked state, and the redrawn chip arrives through
        // dataSetLiveData rather than from this listener.
        val onCheckChangeListener = View.OnClickListener { view ->
            tagsViewModel.change(view.tag.toString().toLong())
        }

        tagsViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            // Clearing first keeps repeated emissions from stacking duplicate chips; a null list
            // leaves the group empty.
            binding.cgTags.removeAllViews()
            it?.forEach {
                val tag = it.first

                val chipBinding =
                    ChipCheckableBinding.inflate(
                        LayoutInflater.from(requireContext()), binding.cgTags, false
                    )
                chipBinding.chipContainer.apply {
                    chipBackgroundColor = getColorStateSet(tag)
                    text = tag.name
                    isChecked = it.second
                    // Stored as a Long and read back by both listeners through
                    // toString().toLong().
                    this.tag = tag.objectId
                    setOnCloseIconClickListener(onCloseIconClickListener)
                    setOnClickListener(onCheckChangeListener)
                }
                binding.cgTags.addView(chipBinding.root)
            }
        }
    }

    private fun getColorStateSet(tag: Tag): ColorStateList {

        // ColorStateList uses the first state set that matches, so a checked chip gets the first
        // color and any other chip gets the unchecked color.
        val states =
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))

        val colorsEnabled =
            intArrayOf(
                if (tag.color.isNotEmpty())
                    colorsViewModel.colorFromString(tag.color)
                else
                    ContextCompat.getColor(
                        requireContext(), R.color.tags_checked_item_background_color
                    ),
                ContextCompat.getColor(
                    requireContext(), R.color.tags_unchecked_item_background_color
                ),
            )

        return ColorStateList(states, colorsEnabled)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.tags, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the back item cancels, but every item still navigates up and is reported as
        // handled.
        if (item.itemId == R.id.back)
            tagsViewModel.cancel()

        getNavController()?.navigateUp()

        return true
    }
}
