/*
 * Holds one permission name string constant, nested as Manifest.permission.
 */
package com.example.administrator;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.hcwot.hcwl.permission.JPUSH_MESSAGE";
    }
}
