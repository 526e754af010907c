/*
 * Shows the goal-category picker and routes each tap to the next screen. Category rows carry a tag
 * that the fragment-scoped GoalCategoriesViewModel resolves to a goal type, and the fragment then
 * moves to the examples screen with that type in a bundle. The "other" rows skip the examples
 * screen: they build a goal through ExamplesViewModel and hand it to the activity-scoped
 * GoalDetailsViewModel, which the detail screen shares. The projects row is gated by the account
 * plan, and a Free plan gets an upgrade dialog. Which of the "other" and projects rows are visible
 * depends on the build flavor.
 */
package com.dorsafen.goalswizard.ui.main.goals.goalcategories

import android.content.DialogInterface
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentGoalCategoriesBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.goals.goaldetails.GoalDetailsViewModel
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.viewmodels.ExamplesViewModel
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizardenums.GoalDetailState
import org.json.JSONObject

class GoalCategoriesFragment : BaseFragment(false) {

    /**
     * Scoped to the activity, so the goal stored here in navigate is still there for the detail
     * fragment after navigation; the other two models live only as long as this fragment.
     */
    private val goalDetailsViewModel: GoalDetailsViewModel by activityViewModels()
    private val goalCategoriesViewModel: GoalCategoriesViewModel by viewModels()
    private val examplesViewModel: ExamplesViewModel by viewModels()

    private var _binding: FragmentGoalCategoriesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Gives the onboarding step name only while onboarding is in progress, and an empty string
     * otherwise.
     */
    override fun getScreenEventName(): String {
        if (onBoardingViewModel.isOnBoardingProcess) {
            return "Select_Goal_Category"
        }
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected below are not invoked,
        // and the back menu item would not appear.
        setHasOptionsMenu(true)

        //------------------------------------------------------------------------------------------
        // OnBoarding
        //------------------------------------------------------------------------------------------
        onBoardingViewModel.addStep(getScreenEventName())
        if (onBoardingViewModel.isOnBoardingProcess) {
            // A null temp username fails the == true check in the same way an empty one does, so
            // no onboarding event is sent for either.
            if (PrefManager.getTempUsername()?.isNotEmpty() == true) {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingGoalCatView)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.select_goal_category)

        _binding = FragmentGoalCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // stays alive on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Analytics
        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.SelectGoalCategoryView)

        binding.workAndCareerTr.setOnClickListener(onCategoryClickListener)
        binding.healthWellnessTr.setOnClickListener(onCategoryClickListener)
        binding.loveAndRelationshipsTr.setOnClickListener(onCategoryClickListener)
        binding.moneyAndFinancesTr.setOnClickListener(onCategoryClickListener)
        binding.familyAndFriendsTr.setOnClickListener(onCategoryClickListener)
        binding.spiritualityAndFaithTr.setOnClickListener(onCategoryClickListener)
        binding.recreationAndLifestyleTr.setOnClickListener(onCategoryClickListener)
        binding.personalAndGrowthTr.setOnClickListener(onCategoryClickListener)
        binding.otherGoalsTr.setOnClickListener(onOtherCategoryClickListener)

        binding.otherGoalsTrSw.setOnClickListener(onOtherCategoryClickListener)
        binding.projectsTrSw.setOnClickListener {

            // Uses the current account's plan when there is one, and otherwise falls back to the
            // account manager's authorized plan.
            val plan = Account.currentAccount()?.plan ?: DAL.instance.accountManager.getAuthorizedPlan()
            if (plan === Account.Plan.Free) {
                val appName = ApplicationUtil.getString().appNamePremium()
                val message = getString(R.string.to_add_custom_categories_and_projects_please_upgrade_to_app, appName)
                openDialog(message)
            } else {
                navigateToFragment(
                    R.id.goalCategoriesFragment,
                    R.id.action_goalCategoriesFragment_to_projectFragment
                )
            }
        }

        // Flavor-specific category cards
        val isSw = ApplicationUtil.getFlavor() == "GoalsWizard"
        // The three assignments are complementary: for the matching flavor only otherGoalsTr is
        // shown, and for any other flavor otherGoalsTrSw and projectsTrSw are shown instead.
        binding.otherGoalsTr.visibility = if (isSw) View.VISIBLE else View.GONE
        binding.otherGoalsTrSw.visibility = if (isSw) View.GONE else View.VISIBLE
        binding.projectsTrSw.visibility = if (isSw) View.GONE else View.VISIBLE
    }

    private fun openDialog(message: String) {
        val screenEventName = getScreenEventName()
        // The same bundle feeds the analytics JSON below and is later passed on to the upgrade
        // page, so both see identical trigger and previous-screen values.
        val bundle = bundleOf("triggered_by" to message, "previous_screen" to screenEventName)
        val jsonObject = JSONObject()
        jsonObject.put("layout", "Upgrade Account Popup")
        jsonObject.put("triggered_by", bundle.getString("triggered_by"))
        jsonObject.put("previous_screen", bundle.getString("previous_screen"))
        // Logs the impression before the dialog is shown, so it is recorded even if the user
        // dismisses the dialog without pressing OK.
        Singular.eventJSON("subscription_impression", jsonObject)
        // There is only a positive button, so dismissing the dialog leaves the user on this
        // screen.
        AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                .setMessage(message)
                .setPositiveButton(
                        getString(R.string.ok)
                ) { _: DialogInterface?, _: Int ->
                    openUpgradeAccountPage(
                        R.id.goalCategoriesFragment,
                        R.id.action_goalCategoriesFragment_to_accountStatusFragment,
                        R.id.action_goalCategoriesFragment_to_accountStatusNewFragment,
                        bundle
                    )
                }
                .create()
                .show()
    }

    private fun navigate(goal: Goal) {
        // The goal is stored before navigating, so the detail fragment reads it from the shared
        // model when it is created.
        goalDetailsViewModel.setGoal(goal)
        getNavController()?.navigate(R.id.action_goalCategoriesFragment_to_goalDetailFragment)
    }

    /**
     * Each category row's tag, turned into a string, is the key for looking up its goal type. When
     * the lookup returns null the tap is ignored.
     */
    private val onCategoryClickListener: View.OnClickListener = View.OnClickListener { v ->
        val index = v.tag.toString()
        val type = goalCategoriesViewModel.getGoalType(index)
        if (type != null) {
            val bundle = bundleOf(
                "type" to 1,
                "goalTypeId" to type.objectId,
                "goalTypeStrID" to index,
                "goalTypeDisplayName" to type.name
            )

            navigateToFragment(
                R.id.goalCategoriesFragment,
                R.id.action_goalCategoriesFragment_to_examplesFragment,
                bundle
            )
        }
    }

    /**
     * Both "other" rows use this listener. It sets type 1 and the goal type id on the examples
     * model, builds a goal from an empty string, and marks the detail state as SET_GOAL before
     * moving to the detail screen.
     */
    private val onOtherCategoryClickListener: View.OnClickListener = View.OnClickListener { _ ->
        val type = goalCategoriesViewModel.getOtherGoalType()
        if (type != null) {
            with (examplesViewModel) {
                this.type = 1
                this.goalTypeId = type.objectId
                val goal = getGoal("")
                goalDetailsViewModel.state = GoalDetailState.SET_GOAL
                navigate(goal)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    /**
     * Returns true for every item, so all menu selections are consumed here, not only the back
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) {
            getNavController()?.popBackStack()
        }
        return true
    }
}
