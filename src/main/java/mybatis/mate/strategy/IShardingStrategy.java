package mybatis.mate.strategy;

/**
 *
 * 分片策略，由调用方实现并通过 ShardingConfig#setDbShardingStrategy 传入
 */
public interface IShardingStrategy {

}
