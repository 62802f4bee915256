/*
 * Constant-holder base; its init throws, so neither it nor subclasses instantiate.
 */
package com.elririx.aca_service.config

open class ConstantsHolderClass {

    init {
        throw IllegalStateException(this.javaClass.name + " constants class")
    }
}
