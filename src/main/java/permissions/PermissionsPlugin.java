/*
 * Wires the permission feature into the Flutter engine. Attaching to the engine builds one
 * PermissionService and a method channel whose handler shares that service. The activity callbacks
 * then give the service its host activity or clear it. Engine attach must come before any activity
 * callback, because those callbacks dereference the service it creates.
 */
package permissions;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

/**
 * Puts the permission method handler on its channel when the engine loads the plugin, and hands
 * the permission service the activity that hosts it.
 */
public final class PermissionsPlugin implements FlutterPlugin, ActivityAware {
    private MethodChannel channel;
    private PermissionService permissionService;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        permissionService = new PermissionService(binding.getApplicationContext());
        channel = new MethodChannel(binding.getBinaryMessenger(), "flutter.baseflow.com/permissions/methods");
        channel.setMethodCallHandler(new PermissionMethodHandler(binding.getApplicationContext(), new AppSettingsManager(), permissionService, new PermissionRequestService()));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        permissionService.setActivity(binding.getActivity());
        // Registering the service as the binding's result listener routes permission request
        // results for this activity to it.
        binding.addRequestPermissionsResultListener(permissionService);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        permissionService.setActivity(null);
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // A config change re-runs the full attach, so the new activity is set and the service is
        // registered on the new binding.
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        permissionService.setActivity(null);
    }
}
