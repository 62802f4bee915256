/*
 * Marks a function with a timeout length and unit, kept at runtime so reflection can read it.
 */
package com.elririx.aca_service.services

import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SpecificTimeout(val duration: Int, val unit: TimeUnit)
