/*
 * Holds the integer totals that CivilService returns from its three getCount endpoints, for
 * institutions and rescue stations.
 */
package com.solrivia.nx.core.domain.http.civil;

public class CivilCountVO {

    public int count;
    public int bedCount;
    public int personnelCount;
    public int vagrantCount;
    public int weaknessCount;
    public int existCount;
    public int outCount;
    public int mechanismCount;
}
