/*
 * Top bar setup that the base fragments read when their view is created.
 */
package com.solrivia.nx.app.core.base;

public interface ITopBarInit {
    String getTopBarTitle();

    boolean topBarLeftIsBack();
}
