/*
 * Wraps a Java class as a declaration container without reflection support: members throws, while
 * equality, hashing and text all follow the wrapped class.
 */
package ck

class o_2(
    private val jClass: Class<*>,
    moduleName: String
) : c_2 {
    override fun a(): Class<*> = jClass

    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun equals(other: Any?) = other is o_2 && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
