/*
 * Stand-in for the snackbar library's type enum (com.nispok.snackbar.enums.SnackbarType): how many
 * lines it shows.
 */
package com.nispok.snackbar.enums;

public enum SnackbarType {
    SINGLE_LINE,
    MULTI_LINE
}
