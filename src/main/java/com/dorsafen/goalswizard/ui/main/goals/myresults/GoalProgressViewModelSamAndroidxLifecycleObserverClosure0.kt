/*
 * Adapts a Kotlin function to an androidx Observer, so each onChanged call passes its value
 * straight to that function. Equality and hash code follow the wrapped function, so two adapters
 * around one function are equal to each other.
 */
package com.dorsafen.goalswizard.ui.main.goals.myresults

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GoalProgressViewModelSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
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
