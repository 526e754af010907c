/*
 * Hands back the captured fragment on every call, so it can act as a zero-argument owner producer.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment

public class ActivityDetailsFragmentSpecialInlinedViewModelsDefaultClosure11(
	private val thisViewModels: Fragment
) : Function0<Fragment> {
	override fun invoke(): Fragment = thisViewModels
}
