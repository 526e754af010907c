/*
 * Wraps a Kotlin function as an androidx Observer whose onChanged forwards every value to it.
 * Equality and hash code come from the wrapped function, so adapters built around one function
 * count as equal.
 */
package com.dorsafen.goalswizard.ui.main.goals.myresults

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GoalResultFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
