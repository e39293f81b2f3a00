/*
 * Holds fixed int ids, with _all at 0 and reportVM at 1.
 */
package com.developer.pasevascheduler;

public class BR {
  public static final int _all = 0;

  public static final int reportVM = 1;
}
