/*
 * Stand-in for AndroidViewAnimations' Techniques enum (replaces com.daimajia.a.a.b_2).
 */
package com.daimajia.a.a;

public enum b_2 {
    FadeIn,
    FadeInUp,
    DropOut,
    BounceInUp,
    SlideInUp
}
