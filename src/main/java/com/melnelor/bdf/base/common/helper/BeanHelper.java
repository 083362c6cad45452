/*
 * Creates a fresh instance of a target class and copies same-named properties into it from a
 * source bean, one at a time or across a list.
 */
package com.melnelor.bdf.base.common.helper;

import java.util.List;

import org.springframework.beans.BeanUtils;

public class BeanHelper {

    public static Object copyProperties(Object source, Class<?> clazz) {
        if (source == null) {
            return null;
        }
        Object target = BeanUtils.instantiateClass(clazz);
        BeanUtils.copyProperties(source, target);
        return target;
    }

    /**
     * Null elements become null entries, because the single-object overload returns null and cast
     * lets null through.
     */
    public static <T> List<T> copyProperties(List<?> sources, Class<T> clazz) {
        return sources.stream().map(source -> clazz.cast(copyProperties(source, clazz))).toList();
    }
}
