/*
 * Eagerly built singleton that loads boolean switches once from a classpath properties file and
 * answers lookups by key.
 */
package com.zeus.user.internal.config;

import java.io.InputStream;
import java.util.Properties;

public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Properties config = new Properties();

    private ConfigManager() {
        // A missing file gives a null stream, so load throws, the exception is swallowed and the
        // properties stay empty.
        try (InputStream in = ConfigManager.class.getResourceAsStream("/zeus_config.properties")) {
            config.load(in);
        } catch (Exception e) {
            // no file: every switch is off
        }
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(String key) {
        // An absent key gives null, which parses to false; only "true", in any letter case,
        // enables a switch.
        return Boolean.parseBoolean(config.getProperty(key));
    }
}
