/*
 * Adapts a plain function to an androidx Observer, passing each changed value straight to it.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GoalPlanViewModelSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        // Two adapters wrapping the same function are equal, and this is consistent with hashCode
        // below.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
