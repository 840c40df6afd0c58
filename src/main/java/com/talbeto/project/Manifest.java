/*
 * Holds permission name strings as compile-time constants, grouped in a nested class for lookup by
 * name.
 */
package com.talbeto.project;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest { 

    public static final class permission {
        /**
         * Being static final string literals, these values are inlined into any class that
         * references them.
         */
        public static final java.lang.String C2D_MESSAGE="com.easy.car.permission.C2D_MESSAGE";
        public static final java.lang.String JPUSH_MESSAGE="com.easy.car.permission.JPUSH_MESSAGE";
    }


}
