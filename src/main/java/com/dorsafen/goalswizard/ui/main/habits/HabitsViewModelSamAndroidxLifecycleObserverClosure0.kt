/*
 * Wraps a Kotlin function as an androidx lifecycle Observer and forwards each onChanged value to
 * it. Equality and hashCode both come from the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class HabitsViewModelSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
