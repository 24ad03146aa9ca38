package com.solrivia.nx.stub.backend;

/** STAND-IN backend paths of the app's InspectionService (see Backend). */
class InspectionApi {
    void register(Backend b) {
    }
}
