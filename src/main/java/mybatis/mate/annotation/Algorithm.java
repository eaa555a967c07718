package mybatis.mate.annotation;

/**
 *
 * 对称加密算法，名称即 Java 标准密码算法名
 */
public enum Algorithm {

    /**
     * AES takes 16, 24 or 32 byte keys; DES takes 8 byte keys.
     */
    AES,

    DES
}
