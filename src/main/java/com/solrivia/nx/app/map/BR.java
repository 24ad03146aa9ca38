/*
 * Integer ids of the bindable property names that data binding layouts can refer to.
 */
package com.solrivia.nx.app.map;

public class BR {
  public static final int _all = 0;

  public static final int data = 2;

  public static final int item = 1;

  public static final int title = 3;
}
