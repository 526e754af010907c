/*
 * Adapts a Kotlin function to the LiveData Observer interface: every value delivered to onChanged
 * goes straight to the wrapped function, and FunctionAdapter exposes that function so equality
 * follows it.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class GoalDetailsFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashes the wrapped function to stay consistent with equals, so two adapters around one
        // function hash alike.
        return functionDelegate.hashCode()
    }

}
