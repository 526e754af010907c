/*
 * Creates one instance lazily under double-checked locking. The first call needs a non-null
 * argument; later arguments are ignored and the creator is released.
 */
package com.dorsafen.goalswizard.helpers

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A? = null): T =
        instance ?: synchronized(this) {
            instance ?: creator!!(arg!!).also {
                instance = it
                creator = null
            }
        }

}
