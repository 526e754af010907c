/*
 * Adapts a function to an androidx Observer: onChanged hands each value straight to the function,
 * and equals and hashCode both come from that function so they stay consistent.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NoteItemFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        // Any other object, including a plain Observer, is never equal.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
