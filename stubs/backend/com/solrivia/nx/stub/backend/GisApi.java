package com.solrivia.nx.stub.backend;

/** STAND-IN backend paths of the app's GisService (see Backend). */
class GisApi {
    void register(Backend b) {
    }
}
