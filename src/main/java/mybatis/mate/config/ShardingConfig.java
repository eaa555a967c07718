/*
 * Holds sharding settings bound from configuration: a primary data source name, a health-probe
 * flag, a database sharding strategy, lists of data source properties under each map key, and
 * Hikari pool settings. Sharding counts as enabled only when a primary name is set. toDataSource
 * builds one pooled Hikari data source per DataSourceProperty.
 */
package mybatis.mate.config;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import mybatis.mate.strategy.IShardingStrategy;

import org.springframework.boot.context.properties.NestedConfigurationProperty;

/**
 *
 * Sharding 支持类
 */
public class ShardingConfig implements Serializable {
    /**
     * 主要数据源
     */
    private String primary;

    /**
     * 开启健康状态探测
     */
    private boolean health;

    /**
     * 库分片策略
     */
    private IShardingStrategy dbShardingStrategy;

    /**
     * 数据源配置
     */
    private Map<String, List<DataSourceProperty>> datasource = new LinkedHashMap<>();

    /**
     * Spring Boot treats these Hikari pool settings as a nested property group; if left null,
     * toDataSource creates a default one.
     */
    @NestedConfigurationProperty
    private HikariConfig hikari;

    /**
     * 使用 Sharding
     */
    public boolean enable() {
        // Only a primary name switches sharding on; the other fields have no effect on this check.
        return null != primary;
    }

    /**
     * 转换数据源
     */
    public DataSource toDataSource(DataSourceProperty pro) {
        // The config is created once and then kept, so later calls reuse it.
        if (null == hikari) {
            hikari = new HikariConfig();
        }
        // Each call overwrites these per-source fields on the one shared config, while all other
        // pool settings carry over to every data source built.
        hikari.setDriverClassName(pro.getDriverClassName());
        hikari.setJdbcUrl(pro.getUrl());
        hikari.setUsername(pro.getUsername());
        hikari.setPassword(pro.getPassword());
        hikari.setDataSourceJNDI(pro.getJndiName());
        hikari.setSchema(pro.getSchema());
        return new HikariDataSource(hikari);
    }

    public String getPrimary() {
        return primary;
    }

    public boolean isHealth() {
        return health;
    }

    public IShardingStrategy getDbShardingStrategy() {
        return dbShardingStrategy;
    }

    public Map<String, List<DataSourceProperty>> getDatasource() {
        return datasource;
    }

    public HikariConfig getHikari() {
        return hikari;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public void setHealth(boolean health) {
        this.health = health;
    }

    public void setDbShardingStrategy(IShardingStrategy dbShardingStrategy) {
        this.dbShardingStrategy = dbShardingStrategy;
    }

    public void setDatasource(Map<String, List<DataSourceProperty>> datasource) {
        this.datasource = datasource;
    }

    public void setHikari(HikariConfig hikari) {
        this.hikari = hikari;
    }
}
