/*
 * Gson exclusion strategy that drops fields carrying JsonIgnore unless they also carry
 * TrackChanges; classes are never skipped.
 */
package com.dorsafen.goalswizard.wizard

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class TrackChangesStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        f?.let {
            val jsonIgnore = f.getAnnotation(JsonIgnore::class.java)
            val trackChanges = f.getAnnotation(TrackChanges::class.java)
            // A null attribute set skips nothing.
            if (jsonIgnore != null && trackChanges == null) return true
        }
        return false
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }

}
