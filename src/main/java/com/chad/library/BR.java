/*
 * Constant integer ids for the binding variable names _all, item, data and title.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int data = 2;

  public static final int item = 1;

  public static final int title = 3;
}
