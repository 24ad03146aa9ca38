/*
 * Integer ids for bindable property names, with _all as 0.
 */
package com.solrivia.nx.app.manager;

public class BR {
  public static final int _all = 0;

  public static final int data = 2;

  public static final int item = 1;

  public static final int title = 3;
}
