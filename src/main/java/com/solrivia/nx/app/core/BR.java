/*
 * Numbers the data-binding variable names; 0 stands for _all.
 */
package com.solrivia.nx.app.core;

public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int data = 2;

    public static final int title = 3;
}
