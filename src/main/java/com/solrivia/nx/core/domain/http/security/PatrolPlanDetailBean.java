/*
 * Groups a plan's name, times, team name and route name with two lists: the team's Person entries
 * and the route's PatrolPoint entries. Both nested classes are plain holders, and the outer bean
 * keeps each list as the exact object given to its setter, so later changes to that list show
 * through the getter.
 */
package com.solrivia.nx.core.domain.http.security;

import java.util.List;

/**
 * 巡逻计划详情: the plan with its team members and the route's points in patrol order.
 */
public class PatrolPlanDetailBean {
    private String name;
    /**
     * Times stay as text here, as in PatrolPlanBean; nothing converts or validates them.
     */
    private String startTime;
    private String endTime;
    private String patrolTeamName;
    private String patrolRouteName;
    /**
     * Null until set; this class never creates an empty list in its place.
     */
    private List<Person> patrolTeamPerson;
    /**
     * Nothing here sorts the points, so their order is exactly the order of the list passed to the
     * setter.
     */
    private List<PatrolPoint> patrolPointLocations;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPatrolTeamName() {
        return patrolTeamName;
    }

    public void setPatrolTeamName(String patrolTeamName) {
        this.patrolTeamName = patrolTeamName;
    }

    public String getPatrolRouteName() {
        return patrolRouteName;
    }

    public void setPatrolRouteName(String patrolRouteName) {
        this.patrolRouteName = patrolRouteName;
    }

    public List<Person> getPatrolTeamPerson() {
        return patrolTeamPerson;
    }

    public void setPatrolTeamPerson(List<Person> patrolTeamPerson) {
        this.patrolTeamPerson = patrolTeamPerson;
    }

    public List<PatrolPoint> getPatrolPointLocations() {
        return patrolPointLocations;
    }

    public void setPatrolPointLocations(List<PatrolPoint> patrolPointLocations) {
        this.patrolPointLocations = patrolPointLocations;
    }

    /**
     * One team member as a name and a phone, both Strings that stay null until set.
     */
    public static class Person {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Latitude and longitude in degrees.
     */
    public static class PatrolPoint {
        private String patrolPointName;
        /**
         * lat and lng are primitive doubles, so a point whose coordinates were never set reads
         * 0.0, 0.0 rather than null.
         */
        private double lat;
        private double lng;

        public String getPatrolPointName() {
            return patrolPointName;
        }

        public void setPatrolPointName(String patrolPointName) {
            this.patrolPointName = patrolPointName;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
