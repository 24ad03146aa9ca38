package com.solrivia.nx.app.inspection;

/**
 * Ids of data-binding variables for this module; _all (0) stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 2;

  public static final int item = 1;

  public static final int title = 3;
}
