/*
 * Shows the user's dream questions and answers from a view model that belongs to the activity,
 * which lets the answers outlive this fragment. It also adds Back and Next menu items and an info
 * icon that opens a learn-more page. Next saves the answers under "dream" and then moves to the
 * life-vision screen. For the first two uses it also launches WebActivity with an intro page. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.myDreams

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.adapters.QuestionAnswersAdapter
import com.dorsafen.goalswizard.databinding.FragmentMyDreamsBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.viewmodels.QuestionAnswerListViewModel

class MyDreamsFragment : BaseFragment(false) {

    private var _binding: FragmentMyDreamsBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val questionAnswerListViewModel: QuestionAnswerListViewModel by activityViewModels()

    override fun getScreenEventName(): String? {
        return "My_Dreams"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the Back/Next items do not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.my_dreams, true)
        _binding = FragmentMyDreamsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance stays alive on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // infoClickListener may return null, so the info click handler is attached only when a
        // view comes back.
        val infoIcon = infoClickListener()

        val questionAnswersAdapter = QuestionAnswersAdapter()
        binding.dreamsQuestionsRv.adapter = questionAnswersAdapter
        // Observing with viewLifecycleOwner stops updates once this view is destroyed. A null list
        // is ignored. Otherwise every answer is tagged with the Answer1 view type, and the whole
        // list is redrawn.
        questionAnswerListViewModel.dreams.observe(viewLifecycleOwner) {
            if (it != null) {
                questionAnswersAdapter.setValues(it.map { q ->
                    Pair(
                        QuestionAnswersAdapter.ViewType.Answer1,
                        q
                    )
                })
                questionAnswersAdapter.notifyDataSetChanged()
            }
        }

        infoIcon?.setOnClickListener {
            val title = resources.getString(R.string.learn_more_title_realize_your_dreams)
            val url = resources.getString(R.string.learn_more_url_realize_your_dreams)
            val videoUrl = resources.getString(R.string.learn_more_video_url_realize_your_dreams)
            openWebPage(title, url, videoUrl, R.drawable.intro_realize_your_dreams)

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.next -> {
                // The counter is stored in PrefManager, so it persists. Starting from 0, the first
                // tap raises it to 1 and shows the page, and the second raises it to 2 and shows
                // it again. From the third tap on, only navigation happens. Navigation starts
                // before WebActivity, so the web page opens on top of the life-vision screen.
                if (PrefManager.openLifeWebPageCount < 2) {
                    PrefManager.openLifeWebPageCount = PrefManager.openLifeWebPageCount + 1
                    openLifeVisionFragment()
                    val title = resources.getString(R.string.learn_more_title_visualize_your_future)
                    val url = resources.getString(R.string.learn_more_url_visualize_your_future)
                    val videoUrl =
                        resources.getString(R.string.learn_more_video_url_visualize_your_future)
                    openWebPage(title, url, videoUrl, R.drawable.intro_visualize_your_future)
                } else {
                    openLifeVisionFragment()
                }
            }
            R.id.back -> getNavController()?.popBackStack()
        }
        // Returning true marks every menu item as handled, including ids that this method does not
        // match.
        return true
    }

    private fun openLifeVisionFragment() {
        // The answers are saved before navigating, so the next screen sees the stored dreams.
        questionAnswerListViewModel.save("dream")
        navigateToFragment(
            R.id.dreams_fragment,
            R.id.dreamsFragment_to_lifeVisionFragment
        )
    }

    private fun openWebPage(title: String, url: String, videoUrl: String, previewImg: Int) {
        // WebActivity reads these extra keys, so renaming any key here means it would also have to
        // change there.
        val webPageIntent = Intent(requireActivity(), WebActivity::class.java)
        webPageIntent.putExtra("title", title)
        webPageIntent.putExtra("url", url)
        webPageIntent.putExtra("videoUrl", videoUrl)
        webPageIntent.putExtra("imageId", previewImg)
        startActivity(webPageIntent)
    }
}
