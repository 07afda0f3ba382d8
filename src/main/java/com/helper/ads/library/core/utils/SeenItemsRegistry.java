/*
 * Process-wide set of strings kept in a static field; the LinkedHashSet keeps insertion order and
 * ignores duplicate adds.
 */
package com.helper.ads.library.core.utils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Global registry of seen items.
 */
public final class SeenItemsRegistry {

    public static final SeenItemsRegistry INSTANCE = new SeenItemsRegistry();
    public static final Set<String> items = new LinkedHashSet<>();

    public  Set<String> getItems() { return items; }
}
