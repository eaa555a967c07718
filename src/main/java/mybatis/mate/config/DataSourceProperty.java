/*
 * Holds the connection settings of one data source as mutable fields with a getter and setter
 * each, so a property binder can fill them by name. In the test, keys such as driver-class-name
 * bind onto these setters, and ShardingConfig's toDataSource reads an instance to open a
 * connection pool.
 */
package mybatis.mate.config;

/**
 *
 * 数据源属性
 */
public class DataSourceProperty {
    /**
     * 驱动类名
     */
    private String driverClassName;

    /**
     * JDBC URL
     */
    private String url;

    /**
     * 用户名
     */
    private String username;

    /**
     * 密码
     */
    private String password;

    /**
     * JNDI 名称
     */
    private String jndiName;

    /**
     * 默认 schema
     */
    private String schema;

    public String getDriverClassName() {
        return driverClassName;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getJndiName() {
        return jndiName;
    }

    /**
     * Null when no schema is set; the test then expects the connection to keep H2's default schema
     * PUBLIC.
     */
    public String getSchema() {
        return schema;
    }

    public void setDriverClassName(String driverClassName) {
        this.driverClassName = driverClassName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }
}
