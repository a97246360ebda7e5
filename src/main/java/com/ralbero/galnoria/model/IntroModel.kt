/*
 * Mutable holder for one nullable flag, which starts as false.
 */
package com.ralbero.galnoria.model

class IntroModel {
    /**
     * Being nullable, this can hold null as well as true or false.
     */
    var isFirstTime: Boolean? = false;
}
