/*
 * Adapts a Kotlin receiver function into a lifecycle Observer, so each emitted value, which may be
 * null, is handed to that function as its receiver.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ActivitiesViewModelSamAndroidxLifecycleObserverClosure0(private val function: Any?.() -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Exposes the wrapped function so that equality and hashing follow that function rather than
     * the adapter instance.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    /**
     * Hashes the delegate, so adapters that are equal under equals also share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
