/*
 * Declares a single getter through which implementing classes expose one string value.
 */
package com.torvatra.soulforge.accessors;

public interface EntitySiphonAccessor {
    public String getSiphonString();
}
