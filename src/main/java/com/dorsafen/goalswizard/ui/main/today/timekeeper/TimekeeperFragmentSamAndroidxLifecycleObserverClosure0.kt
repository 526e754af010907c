/*
 * Adapts a Kotlin function to a lifecycle Observer, passing each onChanged value straight to the
 * wrapped function.
 */
package com.dorsafen.goalswizard.ui.main.today.timekeeper

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TimekeeperFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter holding an equal function, so two
     * wrappers of one lambda match; hashCode follows that same function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function as Function<*>
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
