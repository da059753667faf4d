/*
 * Stand-in for AndroidViewAnimations' Techniques enum
 * (com.daimajia.androidanimations.library.Techniques): the animations the app plays.
 */
package com.daimajia.androidanimations.library;

public enum Techniques {
    FadeIn,
    FadeInUp,
    DropOut,
    BounceInUp,
    SlideInUp
}
