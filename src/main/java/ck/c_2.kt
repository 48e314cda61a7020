/*
 * A declaration container that can also return its backing Java class.
 */
package ck

interface c_2 : kotlin.reflect.KDeclarationContainer {
    fun a(): Class<*>
}
