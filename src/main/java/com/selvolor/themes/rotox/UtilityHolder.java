/*
 * Declares an empty public final class with no fields or methods.
 */
package com.selvolor.themes.rotox;

public final class UtilityHolder {
}
