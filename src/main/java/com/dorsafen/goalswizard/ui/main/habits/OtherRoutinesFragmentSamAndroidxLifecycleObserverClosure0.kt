/*
 * Wraps a one-argument function as an androidx Observer, passing each changed value straight to
 * that function.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OtherRoutinesFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { function(value) }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when both wrap the same function, so the same function counts as one
     * observer; hashCode hashes that function to match.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
