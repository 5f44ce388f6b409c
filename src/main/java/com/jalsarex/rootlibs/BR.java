/*
 * Holds one int constant, _all, equal to zero.
 */
package com.jalsarex.rootlibs;

public class BR {
  public static final int _all = 0;
}
