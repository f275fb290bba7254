package app.repository;

import com.callatro.gallavio.pro.greendao.dao.DiscoveryBeanDao;

public final class DiscoveryRepository {
    /**
     * This repository exposes only the DAO field, which must be assigned before use.
     */
    public DiscoveryBeanDao discoveryDao;
}
