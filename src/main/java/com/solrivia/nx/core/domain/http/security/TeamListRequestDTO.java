package com.solrivia.nx.core.domain.http.security;

public class TeamListRequestDTO {
    /**
     *类型 1安保人员 2安保巡查小队 3消防人员 4消防巡查小队
     */
    public int type;
    /**
     *每页条数
     */
    public int size = Integer.MAX_VALUE;
    /**
     *页码
     */
    public int index = 0;

    /**
     * Only type is required. The index 0 and size Integer.MAX_VALUE defaults ask for everything in
     * one page.
     */
    public TeamListRequestDTO(int type) {
        this.type = type;
    }
}
