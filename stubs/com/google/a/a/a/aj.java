/*
 * Plain stand-in: the analytics calls that are counted.
 */
package com.google.a.a.a;

public enum aj {
    SET_DRY_RUN,
    SET_APP_OPT_OUT
}
