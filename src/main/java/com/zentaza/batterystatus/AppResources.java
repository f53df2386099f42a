package com.zentaza.batterystatus;

/**
 * Resource arrays that code outside this package reads.
 */
public final class AppResources {

    public static final class Styleables {
        public static final int[] ExTextView = R.styleable.ExTextView;
    }
}
