package com.solrivia.nx.stub.backend;

/** STAND-IN backend paths of the app's UserService (see Backend). */
class UserApi {
    void register(Backend b) {
    }
}
