/*
 * Wraps a function of Any? as a LiveData Observer, passing each onChanged value to it; equality
 * and hashing follow that function, so two wrappers of one function compare equal.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ActivitiesTabFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Only another Observer that also exposes a function delegate can be equal; any other
        // object yields false.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
