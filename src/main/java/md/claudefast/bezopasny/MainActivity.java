/*
 * Android activity that takes all of its behavior from Capacitor's BridgeActivity.
 */
package md.claudefast.bezopasny;

import com.getcapacitor.BridgeActivity;

/**
 * It has no overrides, so the bridge's default behavior applies unchanged.
 */
public class MainActivity extends BridgeActivity {
}
