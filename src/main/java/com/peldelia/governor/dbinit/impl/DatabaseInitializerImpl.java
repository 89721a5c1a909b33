/*
 * Runs each named component's SQL script over a JDBC connection and checks whether a component is
 * set up by looking for its table. Every method reads the static map that ScriptDefineLoader
 * fills, so definitions must be loaded first. initialize reports its outcome as a string rather
 * than throwing.
 */
package com.peldelia.governor.dbinit.impl;

import com.allavan.internal.governor.dbinit.IDatabaseInitializer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * 该类是数据库初始化服务的默认实现。
 */
public class DatabaseInitializerImpl implements IDatabaseInitializer {

	public String initialize(Connection connection, String[] components) {
		for (String name : components) {
			// define holds the script path at index 0 and the table name at index 1.
			String[] define = ScriptDefineLoader.COMPONENTS.get(name);
			if (define == null) {
				return "Unknown component: " + name;
			}
			try (Statement statement = connection.createStatement()) {
				byte[] script = Files.readAllBytes(Paths.get(define[0]));
				// Blank pieces are skipped, so "CREATE TABLE a(x INT);\n" runs one statement and
				// drops the trailing "\n".
				for (String sql : new String(script, "UTF-8").split(";")) {
					if (!sql.trim().isEmpty()) {
						statement.execute(sql);
					}
				}
			} catch (Exception e) {
				// Any read or SQL error ends the whole call, so later components are not run and
				// earlier ones are not rolled back here.
				return "Failed to initialize " + name + ": " + e;
			}
		}
		return "success";
	}

	public String[] getComponentNames() {
		// Names come back in the order the definitions were loaded, because the map is a
		// LinkedHashMap.
		return ScriptDefineLoader.COMPONENTS.keySet().toArray(new String[0]);
	}

	public boolean isInitialized(Connection connection, String component) {
		String[] define = ScriptDefineLoader.COMPONENTS.get(component);
		if (define == null) {
			return false;
		}
		try {
			// Catalog and schema are null, so a table of that name in any schema counts.
			return connection.getMetaData().getTables(null, null, define[1], null).next();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
