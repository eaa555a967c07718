/*
 * Contract that maps a stored code value to a name, guided by a dictionary annotation.
 */
package mybatis.mate.sets;

import mybatis.mate.annotation.FieldDict;

public interface IDataDict {

    String getNameByCode(FieldDict dict, String value);

}
