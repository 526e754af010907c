/*
 * Adapts a Kotlin function into a lifecycle Observer that forwards each changed value to it.
 * Equality and hash code follow the wrapped function, so adapters around the same function compare
 * equal.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MorningThoughtsViewModelSamAndroidxLifecycleObserverClosure0(private val function : (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * A match needs an Observer that is also a FunctionAdapter and whose delegate equals this one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash uses the same delegate as equals, so the two stay consistent.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
