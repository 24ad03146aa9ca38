package com.solrivia.nx.stub.backend;

/** STAND-IN backend paths of the app's EmergencyService (see Backend). */
class EmergencyApi {
    void register(Backend b) {
    }
}
