/*
 * Click handler for SystemSettingActivity's auto-start row. Unlike the permission listener, it
 * does no ROM check: every click starts an explicit intent naming the MIUI security center
 * component.
 */
package com.eltenor.owner.module.system;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

class AutoStartClickListener implements View.OnClickListener {

    final SystemSettingActivity activity;

    AutoStartClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        openAutoStartSettings(v);
    }

    // Opens the MIUI security center's auto-start management screen
    void openAutoStartSettings(View v) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package and class names must match the target component exactly for this explicit
        // intent to resolve.
        intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        activity.startActivity(intent);
    }
}
