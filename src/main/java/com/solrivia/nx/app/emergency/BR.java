/*
 * Integer ids for data binding variables, from _all at 0 to title at 3.
 */
package com.solrivia.nx.app.emergency;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int data = 2;

  public static final int title = 3;
}
