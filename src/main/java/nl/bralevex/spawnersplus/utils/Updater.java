package nl.bralevex.spawnersplus.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Updater {

    /**
     * Returns the newest released version: the first line at the URL that the system property
     * spawnersplus.updateUrl names. Throws when the property is not set or the URL does not answer.
     */
    public static String getVersion() throws IOException {
        String url = System.getProperty("spawnersplus.updateUrl");
        if (url == null)
            throw new IOException("No update URL set (system property spawnersplus.updateUrl)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8))) {
            return reader.readLine();
        }
    }

}
