/*
 * Callback that hands a map marker's attached data to the code that handles a tap on it.
 */
package com.solrivia.nx.app.core.overlays;

public interface GisMakerOnClickListener<T> {
    void onClick(T data);
}
