/*
 * Equality and hashing follow the wrapped function, so a separately built wrapper around the same
 * function counts as the same observer.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function of type (T) -> Unit to a LiveData [Observer].
 */
internal class GoalPlanFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit)
    : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, even one
     * of another class.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*>
            && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(t: T) = function.invoke(t)
}
