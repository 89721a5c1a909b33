/*
 * Checks the full cycle on one component. The listener loads definitions, and the factory's
 * initializer lists the component, runs it and checks it on an in-memory H2 database. Unloading
 * then leaves no components.
 */
package com.peldelia.governor.dbinit.impl;

import static org.junit.Assert.*;

import com.allavan.internal.governor.dbinit.DatabaseInitializerFactory;
import com.allavan.internal.governor.dbinit.IDatabaseInitializer;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

public class DatabaseInitializerImplTest {

	@Test
	public void initializesLoadedComponent() throws Exception {
		// ApplicationContext reads this property as its working path, which points loading at the
		// test resources.
		System.setProperty("system.working.path", "src/test/resources");
		ScriptContributionListener listener = new ScriptContributionListener();
		listener.load(null);
		String[] demo = { "demo" };
		IDatabaseInitializer initializer = DatabaseInitializerFactory.getDatabaseInitializer();
		assertArrayEquals(demo, initializer.getComponentNames());
		// An unnamed H2 in-memory database lasts only as long as this connection, so each run
		// starts empty.
		try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:")) {
			assertFalse(initializer.isInitialized(connection, "demo"));
			assertEquals("success", initializer.initialize(connection, demo));
			assertTrue(initializer.isInitialized(connection, "demo"));
			// Running the same script a second time must fail, and the message names the
			// component.
			assertTrue(initializer.initialize(connection, demo).startsWith("Failed to initialize demo: "));
			assertEquals("Unknown component: x", initializer.initialize(connection, new String[] { "x" }));
		}
		listener.unLoad(null);
		// Unloading empties the shared map, so no components remain.
		assertEquals(0, initializer.getComponentNames().length);
	}
}
