/*
 * Holds a generic type at runtime in spite of erasure, read either from the type argument of an
 * anonymous subclass or from a Type passed in. Both constructors canonicalize the type with Gson's
 * helper, derive its raw class and cache the type's hash. Equality and toString go through the
 * same helper, so tokens built either way for the same type compare equal.
 */
package util.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/** A class representing a generic type (i.e. {@link Class}, {@link ParameterizedType}). */
//泛型参数不支持在运行时期进行操作和判断，所以需要将类型及其关联的原始类型存储起来使用。
//使用该类我们可以持有一个泛型的类型，用于解决类型擦除的问题
public class TypeToken<T> {

    // ===============================================================================================
    // Fields
    // ===============================================================================================

    public final Type type;

    public final Class<? super T> rawType;   //恢复为没有传递泛型参数的原始类型

    /**
     * Computed once in the constructor; type is final, so hashCode never needs to recompute it.
     */
    public final int hash;

    // ===============================================================================================
    // Constructor
    // ===============================================================================================

    public TypeToken() {
        //获取类的直接父类型
        Type type = getClass().getGenericSuperclass();

        //判断type是否Class类型,因为Class间接实现Type
        if (type instanceof Class)
            throw new RuntimeException("Missing type parameter.");

        //getActualTypeArguments()获取第一个泛型参数，如List<String>返回的是String
        //$Gson$Types.canonicalize 规范化该类型
        this.type = $Gson$Types.canonicalize(((ParameterizedType) type).getActualTypeArguments()[0]);
        // For example, a subclass of TypeToken<List<String>> gets type List<String> and rawType
        // List.
        rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        hash = this.type.hashCode();
    }

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        // Unlike the no-argument constructor, this one needs no subclass and throws at once on a
        // null type.
        rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        hash = this.type.hashCode();
    }

    // ===============================================================================================
    // Public
    // ===============================================================================================

    @Override
    public final boolean equals(Object o) {
        // Only the stored types are compared, so raw class and hash follow from them.
        return o instanceof TypeToken<?> && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
