/*
 * Responds to contribution loading by scanning the system and user working directories for
 * subfolders holding META-INF/scripts/script-define.xml and passing each one to
 * ScriptDefineLoader; unloading calls ScriptDefineLoader.destory. The event argument is never
 * read.
 */
package com.peldelia.governor.dbinit.impl;

import com.allavan.runtime.core.ApplicationContext;
import com.allavan.runtime.resource.IContributionEvent;
import com.allavan.runtime.resource.IContributionListener;

import java.io.File;
import java.net.MalformedURLException;

/**
 * 该类作为Contribution装载/卸载时的回调类，在装载Contribution时将声明的
 * 数据库脚本定义交给ScriptDefineLoader装载。
 * 
 */

public class ScriptContributionListener implements IContributionListener {

	public void load(IContributionEvent event) {

		File systemFile = new File(ApplicationContext.getInstance()
				.getApplicationSystemWorkingPath());
		File userFile = new File(ApplicationContext.getInstance()
				.getApplicationUserWorkingPath());

		// The system directory is scanned before the user directory, so its definitions reach
		// ScriptDefineLoader first.
		loadScript(systemFile);
		loadScript(userFile);

	}

	/**
	 * 装载目录下所有contribution包中的资源声明
	 * 
	 * @param contributionParentDir 存放contribution目录的父目录
	 */
	private static void loadScript(File contributionParentDir) {
		// A missing path or a plain file is skipped silently rather than failing the load.
		if (!contributionParentDir.exists()
				|| !contributionParentDir.isDirectory()) {
			return;
		}

		for (File childFile : contributionParentDir.listFiles()) {
			if (childFile.isDirectory()) {
				// 解析脚本定义文件，建立Contribution的脚本存储映射关系
				File scriptDefineFile = new File(childFile,
						"META-INF/scripts/script-define.xml");
				if (scriptDefineFile.exists()) {
					try {
						ScriptDefineLoader.loadScript(childFile
								.getAbsolutePath(), scriptDefineFile.toURL());
					} catch (MalformedURLException e) {
						// A malformed URL only prints a stack trace, and scanning continues with
						// the next folder.
						e.printStackTrace();
					}
				}
			}
		}
	}

	public void unLoad(IContributionEvent event) {
		ScriptDefineLoader.destory();
	}

	public void loadFinished(IContributionEvent event) {
	}
}
