/*
 * Wraps a one-argument function as a lifecycle Observer, so each value delivered to onChanged is
 * passed straight to that function.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to an [Observer]; equality and hash code follow the wrapped function.
 */
internal class ProjectsFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {

        // Equal only to another Observer that is also a FunctionAdapter with an equal delegate;
        // any other object, including null, gives false.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
