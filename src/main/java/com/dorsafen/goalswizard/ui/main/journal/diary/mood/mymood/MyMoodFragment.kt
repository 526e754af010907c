/*
 * Shows the user's mood history in three swipeable tabs for the last week, month and year, all fed
 * from the view model's three LiveData sources into one pager adapter. The binding exists only
 * between onCreateView and onDestroyView. onViewCreated resolves the plan before it builds the
 * adapter, because the adapter's free-plan flag and the tab listener both read it. On the free
 * plan, the tab listener scrolls the tab indicator back to the first tab and can open an upgrade
 * dialog. That dialog logs a Singular impression event and then opens the upgrade page.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.mood.mymood

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentMyMoodBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Account.Plan
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import org.json.JSONObject

class MyMoodFragment : BaseFragment(false) {

    private var _binding: FragmentMyMoodBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun getScreenEventName(): String? = "My_Mood"

    private val myMoodViewModel: MyMoodViewModel by viewModels()
    private var viewPagerAdapter: MyMoodViewPagerAdapter? = null
    private var account: Account? = null
    /**
     * Stays Free until onViewCreated resolves it.
     */
    private var plan: Plan = Plan.Free

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(getString(R.string.my_mood))
        return FragmentMyMoodBinding.inflate(inflater, container, false).apply {
            _binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        account = Account.currentAccount()
        // Uses the account manager's authorized plan when there is no current account or it has no
        // plan.
        plan = account?.plan ?: DAL.getInstance().accountManager.authorizedPlan

        // All three ranges go through the same setData call. Observers get values only once the
        // view lifecycle is started, which is after the adapter below is assigned.
        myMoodViewModel.getDataSourceWeek().observe(viewLifecycleOwner) {
            viewPagerAdapter?.setData(it)
        }

        myMoodViewModel.getDataSourceMonth().observe(viewLifecycleOwner) {
            viewPagerAdapter?.setData(it)
        }

        myMoodViewModel.getDataSourceYear().observe(viewLifecycleOwner) {
            viewPagerAdapter?.setData(it)
        }

        // The order here sets the tab positions: 0 is week, 1 is month and 2 is year. The mediator
        // reads the titles by that position.
        val titles = arrayListOf(
            getString(R.string.last_week),
            getString(R.string.last_month),
            getString(R.string.last_year)
        )

        // Starts with three empty lists that setData fills later. The last argument marks a
        // free-plan user.
        viewPagerAdapter = MyMoodViewPagerAdapter(
            titles,
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            plan == Plan.Free
        )
        binding.myMoodViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.myMoodViewPager.adapter = viewPagerAdapter

        TabLayoutMediator(binding.myMoodTabLayout, binding.myMoodViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        binding.myMoodTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every selection on the free plan scrolls the indicator back to tab 0. The dialog
                // comes only from the unselect and reselect callbacks.
                if (plan == Plan.Free) {
                    tab.parent?.setScrollPosition(0, 0F, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTab(tab)
            }
        })
    }

    private fun updateTab(tab: TabLayout.Tab) {
        if (plan == Plan.Free) {
            tab.parent?.setScrollPosition(0, 0F, true)
            // Nothing is shown while the first tab is the selected position, so a free user
            // staying on "last week" never sees the dialog.
            if (binding.myMoodTabLayout.selectedTabPosition != 0) {
                val appName: String = ApplicationUtil.getString().appNamePro
                val message = getString(R.string.my_mood_upgrade_account_dialog)
                openDialog(appName, message)
            }
        }
    }

    private fun openDialog(appName: String, message: String) {
        // The same values go into the analytics event and are forwarded as arguments to the
        // upgrade page.
        val bundle = bundleOf(
            "triggered_by" to message,
            "previous_screen" to screenEventName
        )

        val impressionArgs = JSONObject().apply {
            put("layout", "Upgrade Account Popup")
            put("triggered_by", bundle.getString("triggered_by"))
            put("previous_screen", bundle.getString("previous_screen"))
        }
        Singular.eventJSON("subscription_impression", impressionArgs)

        // The dialog can't be cancelled, so closing it always means pressing OK, which always
        // leads to the upgrade page.
        AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(appName).setMessage(message)
            .setCancelable(false).setPositiveButton(
                getString(R.string.ok)
            ) { _, _ ->
                openUpgradeAccountPage(
                    R.id.my_mood_fragment,
                    R.id.action_my_mood_to_accountStatusFragment,
                    R.id.action_my_mood_to_accountStatusNewFragment,
                    bundle
                )
                // Setting the same adapter again makes the pager rebuild its pages.
                binding.myMoodViewPager.adapter = viewPagerAdapter
            }.create().show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                getNavController()?.popBackStack()
            }
            R.id.done -> {
                // Navigating only while this fragment is the current destination keeps the action
                // from being resolved against some other destination, where navigate would throw.
                if (getNavController()?.currentDestination?.id == R.id.my_mood_fragment) {
                    getNavController()?.navigate(R.id.myMoodFragment_to_journalFragment)
                }
            }
        }
        // Returns true for any item, including ids it doesn't handle, so every menu click counts
        // as consumed here.
        return true
    }
}
