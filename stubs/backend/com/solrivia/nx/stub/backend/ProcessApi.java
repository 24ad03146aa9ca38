package com.solrivia.nx.stub.backend;

/** STAND-IN backend paths of the app's ProcessService (see Backend). */
class ProcessApi {
    void register(Backend b) {
    }
}
