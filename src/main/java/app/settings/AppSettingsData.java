/*
 * Immutable holder for an app's identity and build details, set once by the constructor and read
 * through public final fields: app id, version strings, instance id, development platform data,
 * build version, installer package name and an integer source type.
 */
package app.settings;

import devplatform.DevelopmentPlatformProvider;
import devplatform.PlatformInfo;

public final class AppSettingsData {
    public final String appId;
    public final String version;
    public final String displayVersion;
    public final String instanceId;
    public final PlatformInfo developmentPlatformProvider;
    public final String developmentPlatform;
    public final String buildVersion;
    public final String installerPackageName;
    /**
     * Stored exactly as passed; the constructor applies no range check to it or null check to any
     * argument.
     */
    public final int sourceType;

    /**
     * The provider argument is stored in a field declared as PlatformInfo, so callers read it
     * through that type.
     */
    public AppSettingsData(String appId, String version, String displayVersion, String instanceId, DevelopmentPlatformProvider developmentPlatformProvider, String developmentPlatform, String buildVersion, String installerPackageName, int sourceType) {
        this.appId = appId;
        this.version = version;
        this.displayVersion = displayVersion;
        this.instanceId = instanceId;
        this.developmentPlatformProvider = developmentPlatformProvider;
        this.developmentPlatform = developmentPlatform;
        this.buildVersion = buildVersion;
        this.installerPackageName = installerPackageName;
        this.sourceType = sourceType;
    }
}
