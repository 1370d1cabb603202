/*
 * Click handler for SystemSettingActivity's background-start row. Each click calls
 * openPermissionSettings, which uses the activity it holds both to read the package name and to
 * start the MIUI permission editor.
 */
package com.eltenor.owner.module.system;

import android.content.Intent;
import android.view.View;

import com.eltenor.owner.utils.RomUtils;

class AppPermissionClickListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    AppPermissionClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        openPermissionSettings(v);
    }

    // Opens the MIUI app permission editor; other ROMs are ignored
    void openPermissionSettings(View v) {
        String rom = RomUtils.getRomName();
        // The null check comes before equals, so an unknown ROM name skips the launch instead of
        // throwing.
        if (rom != null && rom.equals("Xiaomi")) {
            Intent intent = new Intent();
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Passing this app's package under "extra_pkgname" opens the editor on this app's own
            // entry.
            intent.putExtra("extra_pkgname", activity.getPackageName());
            activity.startActivity(intent);
        }
    }
}
