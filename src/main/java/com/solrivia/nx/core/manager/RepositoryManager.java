/*
 * Lazily creates and caches one repository object per class, so callers asking for the same class
 * share one instance for the life of the process. getRepository maps a class to its constructor
 * through a fixed chain of exact comparisons. It throws IllegalArgumentException for any class not
 * listed, including Repository itself and subclasses of the listed types.
 */
package com.solrivia.nx.core.manager;

import com.solrivia.nx.core.repository.AlarmRepository;
import com.solrivia.nx.core.repository.CivilRepository;
import com.solrivia.nx.core.repository.EmergencyRepository;
import com.solrivia.nx.core.repository.GisRepository;
import com.solrivia.nx.core.repository.InspectionRepository;
import com.solrivia.nx.core.repository.MapRepository;
import com.solrivia.nx.core.repository.ProcessRepository;
import com.solrivia.nx.core.repository.Repository;
import com.solrivia.nx.core.repository.SecurityRepository;
import com.solrivia.nx.core.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

public class RepositoryManager {
    private static RepositoryManager sInstance;
    /**
     * Static and keyed by the exact requested class, so the cache does not depend on the singleton
     * instance.
     */
    private static Map<Class, Repository> sRepositoryMap = new HashMap<>();

    public static RepositoryManager getInstance() {
        if (sInstance == null) {
            sInstance = new RepositoryManager();
        }
        return sInstance;
    }

    private RepositoryManager() {

    }

    public <T extends Repository> T getRepository(Class<T> clazz) {
        Repository repository = sRepositoryMap.get(clazz);
        // A cache hit returns without constructing anything; on a miss the new repository is
        // stored before returning.
        if (repository == null) {
            if (clazz == UserRepository.class) {
                repository = new UserRepository();
            } else if (clazz == CivilRepository.class) {
                repository = new CivilRepository();
            } else if (clazz == SecurityRepository.class) {
                repository = new SecurityRepository();
            } else if (clazz == GisRepository.class) {
                repository = new GisRepository();
            }else if(clazz==EmergencyRepository.class){
                repository=new EmergencyRepository();
            }else if(clazz==AlarmRepository.class){
                repository=new AlarmRepository();
            }else if(clazz==InspectionRepository.class){
                repository=new InspectionRepository();
            } else if(clazz==ProcessRepository.class){
                repository=new ProcessRepository();
            }else if(clazz== MapRepository.class){ repository =new MapRepository();
            }else {
                // Nothing is cached for an unknown class, so each later call with it throws again.
                throw new IllegalArgumentException("unknown repository class");
            }
            sRepositoryMap.put(clazz, repository);
        }
        // The cast holds because each entry was created for exactly the class it is stored under.
        return (T) repository;
    }
}
