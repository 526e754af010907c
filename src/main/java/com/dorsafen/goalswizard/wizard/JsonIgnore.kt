package com.dorsafen.goalswizard.wizard

/**
 * Kept at runtime so serialization code can find it through reflection.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonIgnore
