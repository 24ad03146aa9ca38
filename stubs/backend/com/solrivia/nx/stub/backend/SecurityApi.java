package com.solrivia.nx.stub.backend;

/** STAND-IN backend paths of the app's SecurityService (see Backend). */
class SecurityApi {
    void register(Backend b) {
    }
}
