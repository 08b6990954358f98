package permissions;

/**
 * Opens this app's settings; PermissionMethodHandler builds the intent itself.
 */
final class AppSettingsManager {
}
