package com.selvolor.themes.rotox.util;

/**
 * Has no methods, so implementers receive no callbacks from it.
 */
public interface InsetsCallback {
}
