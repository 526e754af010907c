package com.dorsafen.goalswizard.wizard

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Keeps a field marked with JsonIgnore in serialization through TrackChangesStrategy
 * */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS)
annotation class TrackChanges
