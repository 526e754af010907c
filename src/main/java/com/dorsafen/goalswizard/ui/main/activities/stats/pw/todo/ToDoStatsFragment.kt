package com.dorsafen.goalswizard.ui.main.activities.stats.pw.todo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentToDoStatsBinding
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.ActivityStatsViewModel
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.todo.ToDoStateItemClickListener
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface

class ToDoStatsFragment : Fragment(), SocialShareInterface {

    companion object {
        @JvmStatic
        fun newInstance() =
            ToDoStatsFragment()
    }

    private var _binding: FragmentToDoStatsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentToDoStatsBinding get() = _binding!!

    private val activityStatsViewModel: ActivityStatsViewModel by activityViewModels()
    /**
     * Both view models are scoped to the host activity, so other fragments of that activity share
     * the same instances.
     */
    private val toDoStatsViewModel: ToDoStatsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentToDoStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toDoStatsViewModel.addTypeSource(activityStatsViewModel.selectedDisplayOption)
        toDoStatsViewModel.addTaskSource(activityStatsViewModel.taskLiveData)

        binding.nestedScroll.isNestedScrollingEnabled = false
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        with(binding.rvTodoStats) {
            addItemDecoration(decoration)
        }

        val adapter = ToDoStatsAdapter(object : ToDoStateItemClickListener {
            override fun onClick(date: Long) {
                // Reports the click through the shared view model rather than navigating here, so
                // whatever observes openTimeLogPage handles it.
                toDoStatsViewModel.openTimeLogPage.value = date
            }
        })
        binding.rvTodoStats.adapter = adapter

        // Observing with viewLifecycleOwner stops the updates when the view is destroyed, so the
        // adapter gets no lists after the view is gone.
        toDoStatsViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            adapter.setDataSet(it!!)
        }
    }

    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        // Hands the list view itself to the share callback, so the list as currently laid out is
        // what gets shared.
        callback.onResult(binding.rvTodoStats)
    }

    override fun socialShareMessageSubject(): String {
        return getString(R.string.my_performance)
    }

    override fun socialShareMessageBody(isHTML: Boolean): String {
        // The body is empty regardless of isHTML; only the subject and the view carry content.
        return ""
    }
}
