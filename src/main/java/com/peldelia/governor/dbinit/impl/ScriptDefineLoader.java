/*
 * Keeps a process-wide map from component name to script path and table name. loadScript fills it
 * from the component elements of an XML definition, and destory empties it for every contribution
 * at once.
 */
package com.peldelia.governor.dbinit.impl;

import java.io.File;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 该类用来装载Contribution声明的数据库脚本定义。
 */
public class ScriptDefineLoader {

	/** 组件名 -> {脚本文件, 表名} */
	static final Map<String, String[]> COMPONENTS = new LinkedHashMap<>();

	public static void loadScript(String contributionPath, URL scriptDefineUrl) {
		try {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(scriptDefineUrl.toString()).getElementsByTagName("component");
			for (int i = 0; i < nodes.getLength(); i++) {
				Element component = (Element) nodes.item(i);
				// A repeated name replaces the earlier entry but keeps its first position in the
				// order.
				COMPONENTS.put(component.getAttribute("name"), new String[] {
						new File(contributionPath, component.getAttribute("script")).getPath(),
						component.getAttribute("table") });
			}
		} catch (Exception e) {
			// A definition that fails to parse adds nothing, and the caller is not told.
			e.printStackTrace();
		}
	}

	public static void destory() {
		COMPONENTS.clear();
	}
}
