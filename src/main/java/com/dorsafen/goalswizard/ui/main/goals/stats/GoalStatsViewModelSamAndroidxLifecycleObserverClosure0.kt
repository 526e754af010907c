/*
 * Adapts a Kotlin function to an androidx lifecycle Observer, passing each value onChanged
 * receives straight to that function.
 */
package com.dorsafen.goalswizard.ui.main.goals.stats

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GoalStatsViewModelSamAndroidxLifecycleObserverClosure0(private val function: (any: Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal when they wrap the same function, and hashCode uses that same
        // delegate, so equal wrappers also hash alike.
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(any: Any?) {
        function(any)
    }

}
