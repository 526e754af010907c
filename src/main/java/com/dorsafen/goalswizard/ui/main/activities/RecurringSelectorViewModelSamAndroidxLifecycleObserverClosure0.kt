/*
 * Wraps a Kotlin function as a lifecycle Observer, passing each value given to onChanged straight
 * to that function.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RecurringSelectorViewModelSamAndroidxLifecycleObserverClosure0<T>(private val function: (value: T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Adapters wrapping equal functions compare equal, so two adapters around one lambda match.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    /**
     * Hashes the same delegate that equals compares, keeping both consistent.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) {
        function(t)
    }
}
