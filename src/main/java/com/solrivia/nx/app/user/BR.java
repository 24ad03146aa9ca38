/*
 * Gives each data-binding variable name a fixed int id, from 0 to 3.
 */
package com.solrivia.nx.app.user;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int data = 2;

  public static final int title = 3;
}
