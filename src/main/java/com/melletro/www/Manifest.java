/*
 * Holds the app's custom JPUSH_MESSAGE permission name as a constant.
 */
package com.melletro.www;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.melletro.www.permission.JPUSH_MESSAGE";
  }
}
