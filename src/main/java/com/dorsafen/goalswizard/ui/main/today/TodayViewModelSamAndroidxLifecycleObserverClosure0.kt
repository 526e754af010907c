/*
 * Adapts a Kotlin function to an androidx Observer and passes each onChanged value to that
 * function.
 */
package com.dorsafen.goalswizard.ui.main.today

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TodayViewModelSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash both go by the wrapped function, so two adapters around the same function
     * are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) {
        function(t)
    }
}
