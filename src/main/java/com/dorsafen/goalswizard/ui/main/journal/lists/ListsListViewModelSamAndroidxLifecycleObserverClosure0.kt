/*
 * Wraps a one-argument function as an Observer that passes each value to it; equality and hashing
 * both use the wrapped function, so two adapters around one function match.
 */
package com.dorsafen.goalswizard.ui.main.journal.lists

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to an [Observer], comparing instances by the wrapped function.
 */
internal class ListsListViewModelSamAndroidxLifecycleObserverClosure0 constructor(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can be equal, and only when it
        // wraps the same delegate.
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
