/*
 * Emptiness checks for collections and maps that accept null.
 */
package com.jalsarex.rootlibs.utils;

import java.util.Collection;
import java.util.Map;

public class CollectionUtil {

    /**
     * True for null or empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Same rule as the Collection overload: null counts as empty.
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
