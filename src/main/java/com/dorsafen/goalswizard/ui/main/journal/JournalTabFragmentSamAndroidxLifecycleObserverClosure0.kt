/*
 * Wraps a Kotlin function as a LiveData Observer of key-to-list maps, passing each onChanged
 * value, null included, straight to it.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class JournalTabFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Map<*, List<Any>>?) -> Unit): Observer<Map<*, List<Any>>?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter wrapping the same function, which
        // is why hashCode also uses that function.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(data: Map<*, List<Any>>?) {
        function.invoke(data)
    }
}
