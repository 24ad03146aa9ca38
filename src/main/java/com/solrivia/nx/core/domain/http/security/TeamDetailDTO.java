/*
 * Response body of SecurityService.teamDetailById: a team with leader and contact fields as public
 * members, plus its people as nested PersonInfo entries.
 */
package com.solrivia.nx.core.domain.http.security;

import java.util.List;

public class TeamDetailDTO {
    /**
     * id : 8
     * teamNo : xiaodui
     * name : 巡查小队
     * address : 属地1
     * leaderId : 20
     * type : 1
     */

    public int id;
    public String teamNo;
    public String name;
    public String address;
    public int leaderId;
    public String leaderName;
    public int type;
    public String callPhone;
    public String usename;

    public List<PersonInfo> personInfo;

    /**
     * This class is static, so its entries can be built without a TeamDetailDTO instance.
     */
    public static class PersonInfo {
        public int id;
        public String name;
        public String phone;
    }
}
