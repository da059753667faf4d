/*
 * Plain stand-in: the analytics log level the app sets.
 */
package com.google.a.a.a;

public enum ap {
    INFO
}
