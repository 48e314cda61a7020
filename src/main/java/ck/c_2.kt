package ck

interface c_2 : hk.c_2 {
    /**
     * The Java class this type wraps, as o_2 returns it.
     */
    fun a(): Class<*>
}
