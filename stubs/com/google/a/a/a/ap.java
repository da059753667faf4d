/*
 * Plain stand-in: the analytics log levels.
 */
package com.google.a.a.a;

public enum ap {
    VERBOSE,
    INFO,
    WARNING,
    ERROR
}
