/*
 * Names the two cluster roles, master and slave.
 */
package mybatis.mate.config;

/**
 *
 * 集群
 */
public enum Cluster {

    master,

    slave
}
