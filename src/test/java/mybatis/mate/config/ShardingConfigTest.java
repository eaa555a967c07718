/*
 * Checks that Spring Boot's Binder maps flat sharding keys into a ShardingConfig and that
 * toDataSource turns a DataSourceProperty into a working HikariCP pool on in-memory H2. The second
 * test shows that a bare config reports disabled yet still builds a usable pool.
 */
package mybatis.mate.config;

import com.zaxxer.hikari.HikariDataSource;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.boot.context.properties.source.MapConfigurationPropertySource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ShardingConfigTest {

    /**
     * The INIT clause creates schema S1 when a connection opens, so order[0] can select S1 as its
     * schema.
     */
    private static final String URL_A = "jdbc:h2:mem:a;INIT=CREATE SCHEMA IF NOT EXISTS S1";

    private static final String URL_B = "jdbc:h2:mem:b";

    @Test
    public void bindsPropertiesAndBuildsPoolPerDataSource() throws Exception {
        // Indexed keys order[0] and order[1] bind as a two-item list under map key order, while
        // the hikari pool size is expected on every pool built.
        Map<String, String> properties = Map.of(
                "sharding.primary", "order",
                "sharding.hikari.maximum-pool-size", "3",
                "sharding.datasource.order[0].driver-class-name", "org.h2.Driver",
                "sharding.datasource.order[0].url", URL_A,
                "sharding.datasource.order[0].schema", "S1",
                "sharding.datasource.order[1].driver-class-name", "org.h2.Driver",
                "sharding.datasource.order[1].url", URL_B);
        ShardingConfig config = new Binder(new MapConfigurationPropertySource(properties))
                .bind("sharding", ShardingConfig.class).get();
        assertTrue(config.enable());
        List<DataSourceProperty> group = config.getDatasource().get(config.getPrimary());
        assertEquals(2, group.size());
        for (DataSourceProperty pro : group) {
            // Resources close in reverse order, connection then pool, so each pass shuts its own
            // pool.
            try (HikariDataSource ds = (HikariDataSource) config.toDataSource(pro);
                 Connection connection = ds.getConnection()) {
                // H2 reports the URL without its settings; for example, URL_A gives jdbc:h2:mem:a.
                assertEquals(pro.getUrl().split(";")[0], connection.getMetaData().getURL());
                // order[1] sets no schema, so H2's default PUBLIC is expected.
                assertEquals(null == pro.getSchema() ? "PUBLIC" : pro.getSchema(), connection.getSchema());
                assertEquals(3, ds.getMaximumPoolSize());
            }
        }
    }

    @Test
    public void unboundConfigIsDisabledButStillBuildsPool() throws Exception {
        ShardingConfig config = new ShardingConfig();
        assertFalse(config.enable());
        DataSourceProperty pro = new DataSourceProperty();
        pro.setDriverClassName("org.h2.Driver");
        pro.setUrl(URL_B);
        try (HikariDataSource ds = (HikariDataSource) config.toDataSource(pro);
             Connection connection = ds.getConnection()) {
            assertTrue(connection.isValid(1));
        }
    }
}
