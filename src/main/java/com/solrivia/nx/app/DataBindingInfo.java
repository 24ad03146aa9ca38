package com.solrivia.nx.app;

/**
 * Declares an empty public class with no fields or methods.
 */
public class DataBindingInfo {
}
