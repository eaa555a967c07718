/*
 * Contract for encrypting and decrypting string data with a given algorithm and key.
 */
package mybatis.mate.encrypt;

import mybatis.mate.annotation.Algorithm;

public interface IEncryptor {

    String encrypt(Algorithm algorithm, String key, String data);

    String decrypt(Algorithm algorithm, String key, String data);

}
