// Stand-in for the Flutter engine's ActivityPluginBinding: the activity a plugin is attached to,
// and the results of the permission requests it makes.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

public interface ActivityPluginBinding {
    Activity getActivity();

    void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);
}
