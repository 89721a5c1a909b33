/*
 * Supplies the database initialization service; each call builds a new DatabaseInitializerImpl, so
 * callers never share an instance through this factory.
 */
package com.allavan.internal.governor.dbinit;

import com.peldelia.governor.dbinit.impl.DatabaseInitializerImpl;

/**
 * 该类用来作为DatabaseInitializer的工厂，目前仅有一个默认的实现。
 * 
 */
public class DatabaseInitializerFactory {

	/**
	 * 获取数据库初始化服务的实例。
	 * 
	 * 目前只有一个默认的实现。
	 * 
	 * @return 由默认实现类实例化的DatabaseInitializer。
	 */
	public static IDatabaseInitializer getDatabaseInitializer() {
		return new DatabaseInitializerImpl();
	}

}
