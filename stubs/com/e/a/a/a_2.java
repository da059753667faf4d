/*
 * Stand-in for the snackbar library's type enum (replaces com.e.a.a.a_2): how many lines it shows.
 */
package com.e.a.a;

public enum a_2 {
    SINGLE_LINE,
    MULTI_LINE
}
