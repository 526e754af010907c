/*
 * Lets a one-argument Kotlin function serve as an androidx Observer, passing every onChanged value
 * straight to it.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer
internal class JournalFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two adapters around the same function compare equal, and hashCode uses that same
        // delegate so equal adapters hash alike.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
