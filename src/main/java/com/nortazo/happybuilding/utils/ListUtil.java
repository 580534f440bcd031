/*
 * Null-tolerant emptiness check: a null list counts as empty.
 */
package com.nortazo.happybuilding.utils;

import java.util.List;

public class ListUtil {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
