/*
 * Runtime-retained annotation without parameters, usable on fields, classes and functions.
 */
package com.dorsafen.goalswizard.wizard

@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonIgnore
