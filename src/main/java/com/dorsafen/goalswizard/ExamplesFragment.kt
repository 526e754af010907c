/*
 * Shows example tasks or goals and lets the user type their own or pick one, then hands the result
 * to the task or goal details screen. onCreate copies the fragment arguments into
 * ExamplesViewModel and initializes it. onViewCreated wires two lists, regular examples and
 * templates, fed by the view model's LiveData. A typed title or a tapped row becomes a Task or
 * Goal that is stored in an activity-scoped view model before navigating. For goals,
 * goalSetupProcessing may first offer ChatGPT goal generation through dialogs, based on flavor,
 * account plan and remaining allowance, with results coming back through the handlers set in
 * setupGPTHandlers.
 */
package com.dorsafen.goalswizard

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.GPT.GPTResponse
import com.dorsafen.goalswizard.GPT.GPTViewModel
import com.dorsafen.goalswizard.adapters.ExamplesAdapter
import com.dorsafen.goalswizard.databinding.FragmentExamplesBinding
import com.dorsafen.goalswizard.dialogs.LoadingDialogFragment
import com.dorsafen.goalswizard.dialogs.SmartGoalOptionsDialogFragment
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.goals.goaldetails.GoalDetailsViewModel
import com.dorsafen.goalswizard.ui.main.utils.duplicateGoal
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.viewmodels.ExamplesViewModel
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizardenums.GoalDetailState
import org.json.JSONObject

class ExamplesFragment : BaseFragment(true) {
	companion object {
		/**
		 * Argument keys read in onCreate. The fallbacks -1, 0L and 0 apply only when there is no
		 * arguments bundle at all; a bundle that lacks a key already yields 0 from getInt or
		 * getLong.
		 */
		const val ARG_TYPE = "type"
		const val ARG_GOAL_TYPE_ID = "goalTypeId"
		const val ARG_DAY_PART_TYPE = "dayPartType"
	}

	private var _binding: FragmentExamplesBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws
	 * because _binding is null.
	 */
	private val binding get() = _binding!!
	/**
	 * Activity-scoped, so the details fragment reached by navigate sees the task or goal placed
	 * here.
	 */
	private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()
	private val goalDetailsViewModel: GoalDetailsViewModel by activityViewModels()
	/**
	 * Fragment-scoped, so it lives as long as this fragment and survives view recreation.
	 */
	private val examplesViewModel: ExamplesViewModel by viewModels()
	private val gptViewModel: GPTViewModel by viewModels()
	/**
	 * Created once per fragment instance and reused for every show and dismiss.
	 */
	private val loadingDialogFragment: LoadingDialogFragment = LoadingDialogFragment.newInstance()
	private val smartGoalOptionsDialogFragment: SmartGoalOptionsDialogFragment =
		SmartGoalOptionsDialogFragment.newInstance()

	/**
	 * Outside onboarding the screen name is empty, and that empty string is also what addStep and
	 * the upgrade analytics receive.
	 */
	override fun getScreenEventName(): String = when (onBoardingViewModel.isOnBoardingProcess()) {
		true -> examplesViewModel.getTitle()
		false -> ""
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
		// Must be set before initialize, which reads type, goalTypeId and dayPartType.
		examplesViewModel.type = (arguments?.getInt(ARG_TYPE) ?: -1)
		examplesViewModel.goalTypeId = (arguments?.getLong(ARG_GOAL_TYPE_ID) ?: 0L)
		examplesViewModel.dayPartType = (arguments?.getInt(ARG_DAY_PART_TYPE) ?: 0)
		examplesViewModel.initialize()

		onBoardingViewModel.addStep(getScreenEventName())
		if (onBoardingViewModel.isOnBoardingProcess()) {
			val tempUserName = PrefManager.getTempUsername()
			if (!tempUserName.isNullOrEmpty()) {
				// Picks one onboarding event, for example a task with dayPartType 2 sends the
				// morning routine event, while a task with dayPartType 0 sends the GW or SW
				// routine event depending on the app.
				if (examplesViewModel.type == examplesViewModel.typeTask) {
					if (examplesViewModel.dayPartType > 0)
						AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingMorningRoutineView)
					else if (ApplicationUtil.isGoalsWizard)
						AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingRoutineGWView)
					else
						AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingRoutineSWView)
				} else {
					AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingAddGoalView)
				}
			}
		}
	}


	/**
	 * Called from onViewCreated, so the view event is sent again each time the view is recreated;
	 * routines with a day part send nothing.
	 */
	private fun startAnalytics() {
		if (examplesViewModel.type == examplesViewModel.typeTask) {
			if (examplesViewModel.dayPartType == 0)
				AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.AddRoutineView)
		} else {
			val properties = JSONObject().apply {
				put("category", examplesViewModel.goalTypeId)
			}
			AnalyticsUtils.sendEventWithProps(
				AnalyticsUtils.AnalyticsEvents.AddGoalView,
				properties
			)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Title is set before inflation, using the already-initialized view model.
		setTitle(examplesViewModel.getTitle())
		_binding = FragmentExamplesBinding.inflate(inflater, container, false)
		return binding.root

	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so the destroyed view is not held while the fragment stays on the back
		// stack.
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		startAnalytics()
		setupGPTHandlers()

		if (examplesViewModel.type == examplesViewModel.typeGoal) {
			// Missing arguments give empty strings, which GoalType then receives as-is.
			val name = arguments?.getString("goalTypeStrID") ?: ""
			val displayName = arguments?.getString("goalTypeDisplayName") ?: ""
			val goalType = GoalType(name, displayName)

			binding.tvLabelCategory.text = goalType.name
			binding.imvCategory.setImageResource(goalType.categorySmallCircleResID())
		} else {
			binding.imvCategory.visibility = View.GONE
			binding.tvLabelCategory.visibility = View.GONE
		}
		binding.etTitle.hint = examplesViewModel.getHint()
		// Same action as the Next menu item: the typed title becomes a task or goal.
		binding.addGoalPlusIv.setOnClickListener {
			when (examplesViewModel.type) {
				examplesViewModel.typeTask -> navigate(
					examplesViewModel.getTask(
						binding.etTitle.text.toString()
					)
				)

				examplesViewModel.typeGoal -> goalSetupProcessing(
					examplesViewModel.getGoal(
						binding.etTitle.text.toString()
					)
				)
			}
		}

		val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
		// If the divider drawable cannot be loaded, the method returns here, so neither adapter,
		// observer nor row click listener is set up.
		val drawable =
			ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal) ?: return
		divider.setDrawable(drawable)
		binding.rvExamplesRegular.addItemDecoration(divider)
		val adapter = ExamplesAdapter()
		binding.rvExamplesRegular.adapter = adapter

		val adapterTpl = ExamplesAdapter()
		binding.rvExamplesTemplate.adapter = adapterTpl

		// Observers are bound to viewLifecycleOwner, so they stop with the view and are re-added
		// on recreation.
		examplesViewModel.dataSetLiveData.observe(viewLifecycleOwner) { dataSet ->
			adapter.setDataSet(dataSet!!)
		}

		examplesViewModel.dataSetTemplateLiveData.observe(viewLifecycleOwner) { dataSet ->
			adapterTpl.setDataSet(dataSet!!)
		}

		// The second argument tells adapterClickListener which list was tapped: 1 for regular
		// examples, 2 for templates.
		adapter.setOnClickListener { position -> adapterClickListener(position, 1) }
		adapterTpl.setOnClickListener { position -> adapterClickListener(position, 2) }
	}

	private fun setupGPTHandlers() {
		// This flavor registers no GPT handlers; goalSetupProcessing also skips GPT for it, so no
		// request is ever started.
		if (ApplicationUtil.getFlavor() == "ProductivityWizard") return

		// Every state first dismisses the loading dialog shown by generateSmartGoalProcessing;
		// states other than the three error kinds show no toast.
		gptViewModel.setOnGPTState { state ->
			loadingDialogFragment.dismiss()
			when (state) {
				GPTResponse.Empty -> Toast.makeText(
					requireContext(),
					getString(R.string.your_goal_is_not_descriptive_enough),
					Toast.LENGTH_LONG
				).show()

				GPTResponse.Failure -> Toast.makeText(
					requireContext(),
					getString(R.string.error_message_network_unavailable),
					Toast.LENGTH_LONG
				).show()

				GPTResponse.Error -> Toast.makeText(
					requireContext(),
					getString(R.string.something_went_wrong),
					Toast.LENGTH_LONG
				).show()

				else -> {

				}
			}
		}
		// A null or empty list shows nothing. Otherwise the user picks an option, whose position
		// is resolved by examplesViewModel.getSmartGoal and opened in goal details.
		gptViewModel.setOnGPTDataSmartGoalGPTResponse { response ->
			if (!response.isNullOrEmpty()) {
				AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.GPTSmartGoalsView)
				smartGoalOptionsDialogFragment.setDataSet(response)
				smartGoalOptionsDialogFragment.setOnClickListener { position ->
					val goal = examplesViewModel.getSmartGoal(position)
					val properties = JSONObject()
					properties.put("goal_name", goal.name)
					AnalyticsUtils.sendEventWithProps(
						AnalyticsUtils.AnalyticsEvents.GPTSmartGoalsSelectGoal, properties
					)
					navigate(goal)
				}
				smartGoalOptionsDialogFragment.show(
					requireActivity().supportFragmentManager, "SmartGoalOptionsDialogFragment"
				)
			}
		}
	}

	/**
	 * Order matters: the loading dialog is shown before the request so the state handler has
	 * something to dismiss when the answer arrives.
	 */
	private fun generateSmartGoalProcessing(name: String) {
		val properties = JSONObject().apply { put("name", name) }
		AnalyticsUtils.sendEventWithProps(AnalyticsUtils.AnalyticsEvents.GPTSmartGoal, properties)
		loadingDialogFragment.setTitle(getString(R.string.please_wait))
		loadingDialogFragment.show(requireActivity().supportFragmentManager, "LoadingDialogFragment")
		gptViewModel.generateSMARTGoalsUsing(name)
	}

	/**
	 * Chooses between opening the goal directly and offering GPT. For example, a Free account
	 * whose trial is used gets the upgrade dialog and no navigation. A Free account with the trial
	 * unused gets the offer. A paid account with 3 remaining plans gets the offer, and with 0 it
	 * opens the goal directly. An empty name always skips GPT.
	 */
	private fun goalSetupProcessing(newGoal: Goal) {
		if (ApplicationUtil.getFlavor() == "ProductivityWizard" || newGoal.name.isEmpty()) {
			goalDetailsViewModel.state = GoalDetailState.SET_GOAL
			navigate(newGoal)
			return
		}
		val account = Account.currentAccount()
		// A null account does not match Free and falls to the paid branch.
		if (account?.plan == Account.Plan.Free) {
			if (gptViewModel.isFreeTrialUsed()) {
				openGPTUpgradeDialog(
					getString(R.string.ask_chatgpt_title),
					getString(R.string.ask_gpt_upgrade_message)
				)
			} else {
				openGPTDialog(
					getString(R.string.goal_setup),
					getString(R.string.goal_setup_by_gpt_message),
					callbackPositive = {
						gptViewModel.setFreeTrialUsed(true)
						generateSmartGoalProcessing(newGoal.name)
					},
					callbackNegative = {
						goalDetailsViewModel.state = GoalDetailState.SET_GOAL
						navigate(newGoal)
					}
				)
			}
		} else {
			val numberOfRemainingGoalPlans = gptViewModel.numberOfRemainingGoalPlans()
			if (numberOfRemainingGoalPlans > 0) {
				openGPTDialog(
					getString(R.string.goal_setup),
					getString(R.string.goal_setup_by_gpt_message),
					callbackPositive = {
						AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.GPTGoalSetupYes)
						generateSmartGoalProcessing(newGoal.name)
					},
					callbackNegative = {
						AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.GPTGoalSetupNo)
						goalDetailsViewModel.state = GoalDetailState.SET_GOAL
						navigate(newGoal)
					}
				)
			} else {
				goalDetailsViewModel.state = GoalDetailState.SET_GOAL
				navigate(newGoal)
			}
		}
	}

	private fun adapterClickListener(position: Int, type: Int) {
		val progressBar = binding.progressBarExampleFragment
		// A visible progress bar means a template is being processed; further taps are ignored
		// until navigateMyPlan hides it.
		if (progressBar.visibility == View.VISIBLE) return

		when (examplesViewModel.type) {
			examplesViewModel.typeTask -> navigate(examplesViewModel.getTask(position, type))

			examplesViewModel.typeGoal -> {
				// A position the view model cannot resolve yields null and the tap is ignored.
				val goal = examplesViewModel.getGoal(position, type) ?: return
				// Changes are made to the copy returned by duplicateGoal, marked as a non-template
				// major goal.
				var newGoal = duplicateGoal(goal)
				newGoal.isTemplate = false
				newGoal.isMajor = true
				when (type) {
					1 -> {
						goalSetupProcessing(newGoal)

						// Sent after goalSetupProcessing, which may already have navigated or
						// opened a dialog.
						AnalyticsUtils.sendEventWithProps(
							AnalyticsUtils.AnalyticsEvents.AddGoalSelectGoal, JSONObject().apply {
								put("name", newGoal.name)
								put("category", newGoal.goalType?.name)
							})
					}

					2 -> {
						// With no current account, the plan comes from the account manager's
						// authorized plan; anything but Premium blocks templates.
						val plan = Account.currentAccount()?.plan ?: DAL.getInstance().accountManager
							.authorizedPlan
						if (plan != Account.Plan.Premium) {
							val premiumPlan = ApplicationUtil.getString().appNamePremium()
							openDialog(
								premiumPlan, getString(
									R.string.to_add_a_goal_template_please_upgrade_to_appName,
									premiumPlan
								)
							)
						} else {
							progressBar.visibility = View.VISIBLE
							// Uses both the source template and the copy; the returned goal
							// replaces newGoal before analytics and navigation.
							newGoal = examplesViewModel.setGoalRelatedTasksAndMilestones(
								goal,
								newGoal
							)

							AnalyticsUtils.sendEventWithProps(
								AnalyticsUtils.AnalyticsEvents.AddGoalSelectTemplate, JSONObject().apply {
									put("name", newGoal.name)
									put("category", newGoal.goalType?.name)
								})

							navigateMyPlan(newGoal)
						}
					}
				}
			}
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.back_next, menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.back) {
			// Back only pops the navigation stack; no state is cleared.
			navController?.popBackStack()
		} else if (item.itemId == R.id.next) {
			when (examplesViewModel.type) {
				examplesViewModel.typeTask -> navigate(
					examplesViewModel.getTask(
						binding.etTitle.text.toString()
					)
				)

				examplesViewModel.typeGoal -> goalSetupProcessing(
					examplesViewModel.getGoal(
						binding.etTitle.text.toString()
					)
				)
			}
		}
		// Every item is reported as handled, including ones that are neither back nor next.
		return true
	}

	//region Navigation
	private fun navigate(task: Task) {
		// Set before navigating, so the destination reads the task from the shared activity view
		// model.
		activityDetailsViewModel.task = task
		navigateToFragment(R.id.examplesFragment, R.id.action_examplesFragment_to_activityDetailsFragment)
	}

	private fun navigate(goal: Goal) {
		goalDetailsViewModel.setGoal(goal)
		navigateToFragment(R.id.examplesFragment, R.id.action_examplesFragment_to_goalDetailsFragment)
	}

	private fun navigateMyPlan(goal: Goal) {
		val bundle = Bundle()
		// Only the goal's objectId is passed; the goals screen must locate the goal by it.
		bundle.putLong("goalObjectID", goal.objectId)
		navigateToFragment(R.id.examplesFragment, R.id.action_examplesFragment_to_goalsFragment, bundle)
		// Hides the progress bar shown in adapterClickListener, which unblocks row taps.
		binding.progressBarExampleFragment.visibility = View.GONE
	}

	private fun openDialog(appName: String, message: String) {
		// The same bundle feeds the subscription_impression analytics event and the upgrade page
		// arguments, so both carry the same trigger message and previous screen.
		val bundle = bundleOf("triggered_by" to message, "previous_screen" to getScreenEventName())
		val jsonObject = JSONObject()
		jsonObject.put("layout", "Upgrade Account Popup")
		jsonObject.put("triggered_by", bundle.getString("triggered_by"))
		jsonObject.put("previous_screen", bundle.getString("previous_screen"))
		Singular.eventJSON("subscription_impression", jsonObject)

		val alertDialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
			.setTitle(appName)
			.setMessage(message)
			.setPositiveButton(getString(R.string.ok)) { _, _ ->
				openUpgradeAccountPage(
					R.id.examplesFragment, R.id.action_examplesFragment_to_accountStatusFragment,
					R.id.action_examplesFragment_to_accountStatusNewFragment, bundle
				)
			}.create()
		alertDialog.show()
	}

	/**
	 * Same analytics and upgrade target as openDialog, but with an Upgrade button and a Cancel
	 * button that does nothing.
	 */
	private fun openGPTUpgradeDialog(title: String, message: String) {
		val bundle = bundleOf("triggered_by" to message, "previous_screen" to getScreenEventName())
		val jsonObject = JSONObject()
		jsonObject.put("layout", "Upgrade Account Popup")
		jsonObject.put("triggered_by", bundle.getString("triggered_by"))
		jsonObject.put("previous_screen", bundle.getString("previous_screen"))
		Singular.eventJSON("subscription_impression", jsonObject)

		val alertDialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(getString(R.string.upgrade)) { _, _ ->
				openUpgradeAccountPage(
					R.id.examplesFragment, R.id.action_examplesFragment_to_accountStatusFragment,
					R.id.action_examplesFragment_to_accountStatusNewFragment, bundle
				)
			}
			.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
			.create()
		alertDialog.show()
	}

	private fun openGPTDialog(
		title: String,
		message: String,
		callbackPositive: () -> Unit,
		callbackNegative: () -> Unit,
	) {
		// Dismissing the dialog without pressing a button runs neither callback, so the user stays
		// on this screen with no goal opened and no trial consumed.
		val alertDialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(getString(R.string.yes_ask_chatgpt)) { _, _ -> callbackPositive() }
			.setNegativeButton(getString(R.string.no_i_ll_create_it_myself)) { _, _ -> callbackNegative() }
			.create()
		alertDialog.show()
	}
	//endregion
}
