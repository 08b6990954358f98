// Stand-in for the Flutter embedding's FlutterFragmentActivity: the activity that hosts Flutter.
package io.flutter.embedding.android;

import android.app.Activity;

/**
 * This extends Activity here, while the embedding's class extends AndroidX FragmentActivity.
 */
public class FlutterFragmentActivity extends Activity {
}
