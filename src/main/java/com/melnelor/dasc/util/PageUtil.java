/*
 * Builds an unsorted page request; index is zero-based, so index 0 with size 10 covers rows 0
 * through 9.
 */
package com.melnelor.dasc.util;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

public class PageUtil {

    public static Pageable getPageable(int index, int size) {
        return PageRequest.of(index, size);
    }
}
