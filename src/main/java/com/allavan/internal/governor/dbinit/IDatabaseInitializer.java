package com.allavan.internal.governor.dbinit;

import java.sql.Connection;

/**
 * 该接口用来定义数据库初始化服务。
 */
public interface IDatabaseInitializer {

	/**
	 * 初始化相应组件的数据库脚本。
	 * 
	 * @param connection 数据库连接
	 * @param components 组件名。
	 * @return 初始化是否成功的信息。
	 */
	public String initialize(Connection connection, String[] components);

	/**
	 * 获取所有数据库组件数组。
	 *@return
	 * 组件名。
	 */
	public String[] getComponentNames();

	/**
	 * 判断指定名字的数据库是否已经初始化。
	 * 
	 * @param connection 数据库连接
	 * @param component 数据库名。
	 * @return true 表示数据库已经被初始化，false表示数据库未被初始化。
	 */
	public boolean isInitialized(Connection connection, String component);
}
