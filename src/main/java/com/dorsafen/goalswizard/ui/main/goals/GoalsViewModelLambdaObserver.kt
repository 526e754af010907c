/*
 * Adapts a plain function to an androidx Observer and exposes that function as its delegate, so
 * two wrappers around the same function instance are equal.
 */
package com.dorsafen.goalswizard.ui.main.goals

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Forwards observed values to the wrapped function. */
internal class GoalsViewModelLambdaObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter whose delegate equals this one,
        // regardless of the wrapper class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the delegate so hashCode stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
