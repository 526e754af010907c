/*
 * Wraps a Kotlin function as an androidx Observer, so each value delivered to onChanged is handed
 * straight to that function.
 */
package com.dorsafen.goalswizard.ui.main.subroutines

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SubRoutinesDetailFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any) -> Unit): Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any) {
        this.function(t)
    }

    /**
     * Equality and hashing follow the wrapped function, so a new adapter built over the same
     * function compares equal to an earlier one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
