package com.dorsafen.goalswizard.wizard

/**
 * Marks a property computed from other fields or related objects; ObjectController.update leaves
 * it as it is rather than copying it from the stored row.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class DynamicProperty
