/*
 * Adapts a lambda to an Observer that forwards each emitted value to it. Equality and hashing
 * follow the wrapped lambda, so two wrappers around the same function count as the same observer.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class RecurringStatsLambdaObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }


    /**
     * Matches any Observer that also implements FunctionAdapter and has an equal delegate, even if
     * it is a different wrapper class.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false


    /**
     * Kept consistent with equals by hashing the same delegate.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
