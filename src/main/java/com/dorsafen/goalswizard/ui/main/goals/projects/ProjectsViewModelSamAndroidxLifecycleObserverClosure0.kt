/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it, with
 * equality and hash code taken from the wrapped function.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ProjectsViewModelSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
