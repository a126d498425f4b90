/*
 * Checks the update check on enable. A local HTTP server serves the version text at the URL named
 * by spawnersplus.updateUrl. Each new Run logs whether that version is newer, equal to 1.0, or
 * unreachable.
 */
package nl.bralevex.spawnersplus;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

class UpdaterTest {

	@TempDir
	File folder;

	@Test
	void enableLogsANewVersionAnUpToDateOneOrAFailedCheck() throws Exception {
		// The text sits in an array so the handler lambda sees it change between runs.
		String[] served = { "9.9" };
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/version", exchange -> {
			byte[] body = served[0].getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();
		try {
			System.setProperty("spawnersplus.updateUrl", "http://127.0.0.1:" + http.getAddress().getPort() + "/version");
			assertTrue(new Run(folder).started.contains("New version avalible! (Version: 9.9)"));
			served[0] = "1.0";
			assertTrue(new Run(folder).started.contains("Plugin up to date! (Version: 1.0)"));
			// Stopping the server makes the next check fail, yet the plugin still starts and
			// answers /spawner.
			http.stop(0);
			Run run = new Run(folder);
			assertTrue(run.started.contains("Could not check for updates!"));
			assertTrue(run.play("/spawner").contains("SpawnersPlus version 1.0"));
		} finally {
			http.stop(0);
			System.clearProperty("spawnersplus.updateUrl");
		}
	}
}
