// Stand-in for Capacitor's BridgeActivity, which no registry here serves: a plain Activity.
package com.getcapacitor;

public class BridgeActivity extends android.app.Activity {}
