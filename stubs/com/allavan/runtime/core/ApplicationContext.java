package com.allavan.runtime.core;

/**
 * 运行时的替身：工作路径取自系统属性。
 */
public class ApplicationContext {

	public static ApplicationContext getInstance() {
		return new ApplicationContext();
	}

	public String getApplicationSystemWorkingPath() {
		return System.getProperty("system.working.path", "system");
	}

	public String getApplicationUserWorkingPath() {
		return System.getProperty("user.working.path", "user");
	}
}
