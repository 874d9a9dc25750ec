/*
 * Returns the JVM name of viewModelClassForName, the same string ProfileViewModelCreator uses as
 * its store key.
 */
package com.taltaro.module_mine.ui.profile

import kotlin.reflect.KClass

class ViewModelNameProvider(private val viewModelClassForName: KClass<*>) : () -> String {
    override fun invoke(): String {
        return viewModelClassForName.java.name
    }
}
