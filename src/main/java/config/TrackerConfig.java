package config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings of the tracker (app.tracking2.Singular): the app's API key, global properties to add,
 * whether device info is collected, and the link domains it recognizes.
 */
public final class TrackerConfig {
    public final String apiKey;
    public final Map<String, String> globalProperties = new HashMap<>();
    public boolean deviceInfoFlag;
    public final List<String> espDomains = new ArrayList<>();
    public final List<String> trackingDomains = new ArrayList<>();
    public final List<String> customDomains = new ArrayList<>();

    public TrackerConfig(String apiKey) {
        this.apiKey = apiKey;
    }
}
