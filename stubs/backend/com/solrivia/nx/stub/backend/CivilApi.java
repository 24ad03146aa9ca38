package com.solrivia.nx.stub.backend;

/** STAND-IN backend paths of the app's CivilService (see Backend). */
class CivilApi {
    void register(Backend b) {
    }
}
