/*
 * Creates an instance of one type argument of the nearest generic superclass, walking up from the
 * object's runtime class, and returns null when no class argument can be built.
 */
package com.mivalio.manager.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按泛型参数创建 P、M 实例
 */
public class TUtil {
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        Class<?> c = o.getClass();
        while (c != null) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // Index i counts from 0: for a class extending Base<A, B>, index 0 builds an A
                // through its no-argument constructor.
                if (i < args.length && args[i] instanceof Class) {
                    try {
                        return ((Class<T>) args[i]).newInstance();
                    } catch (Exception e) {
                        return null;
                    }
                }
                // Only the first parameterized superclass found is checked; a bad index or a
                // non-class argument ends the search here.
                return null;
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
