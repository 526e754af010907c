/*
 * Wraps a Kotlin function as a LiveData Observer, so each value passed to onChanged goes straight
 * to that function.
 */
package com.dorsafen.goalswizard.ui.main.goals

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GoalsFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two wrappers are equal when they wrap the same function, so that function counts as one
     * observer, and hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
