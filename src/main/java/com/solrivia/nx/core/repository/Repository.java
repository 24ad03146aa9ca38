package com.solrivia.nx.core.repository;

/**
 * 仓库层父类
 */
public interface Repository {

}
