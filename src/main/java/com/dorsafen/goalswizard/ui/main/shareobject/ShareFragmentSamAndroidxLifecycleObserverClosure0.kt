/*
 * Adapts a plain Kotlin function to a lifecycle Observer, forwarding each changed value to that
 * function.
 */
package com.dorsafen.goalswizard.ui.main.shareobject

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ShareFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two adapters are equal when they wrap the same function delegate, and hashCode uses that
     * same delegate, so an observer rebuilt from the same function matches this one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return functionDelegate == other.functionDelegate
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

}
