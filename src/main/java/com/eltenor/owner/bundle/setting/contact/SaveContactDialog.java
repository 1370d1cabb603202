/*
 * Shows a modal dialog with a contact's name, phone number and regional number taken from a
 * SoftVoipConfig, and saves that contact to the device address book. The constructor stores the
 * activity, title and config, and then builds the dialog. When the dialog's layout is bound,
 * onBind fills in the text and wires the close and commit buttons. Commit goes through the routed
 * PermissionService, whose callback runs saveContact. saveContact writes one raw contact plus name
 * and phone data rows through the activity's ContentResolver. show and dismiss only forward to the
 * dialog, and do nothing while it is null.
 */
package com.eltenor.owner.bundle.setting.contact;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.bundle.setting.R;
import com.eltenor.owner.bundle.setting.bean.SoftVoipConfig;
import com.eltenor.owner.bundle.setting.databinding.SettingDialogCallContactBinding;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.tencent.bugly.crashreport.CrashReport;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.dialog.WaitDialogHelper;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

public class SaveContactDialog {
    private CustomDialog dialog;

    /**
     * Assigned only inside onBind, so it stays null until the dialog's view is bound;
     * bindContactInfo relies on it being set first.
     */
    private SettingDialogCallContactBinding binding;

    /**
     * Looked up by route path in the constructor; the cast assumes the routed object implements
     * PermissionService.
     */
    private PermissionService permissionService;

    private AppCompatActivity activity;

    private String title;

    private SoftVoipConfig voipConfig;

    /**
     * Leaves every field null and never builds the dialog, so code outside this class can only get
     * a usable instance through the three-argument constructor.
     */
    private SaveContactDialog(){
    }

    private void initDialog(){
        // onBind reads title, activity and voipConfig, so they must be assigned before this runs;
        // the public constructor assigns them and then calls initDialog.
        dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.setting_dialog_call_contact) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = SettingDialogCallContactBinding.bind(v);
                binding.titleText.setText(title);
                ClickUtils.applyPressedEffect(binding.commitText);
                binding.closeButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The save does not run here directly; it runs only through the lambda passed in
                // PermissionExtra, so when it fires is decided by PermissionService.
                binding.commitText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {

                    private void confirmSave(){
                        saveContact();
                    }

                    @Override
                    @SuppressLint("WrongConstant")
                    public void onDebouncingClick(View v) {
                        PermissionExtra extra = new PermissionExtra(activity.getString(R.string.request_permission),
                                activity.getString(R.string.setting_permission_write_contact_info),
                                activity.getString(R.string.setting_permission_write_contact_confirm),
                                () -> {
                                    confirmSave();
                                });
                        // Each click builds a fresh request for WRITE_CONTACTS, with the
                        // activity's strings as the prompt texts.
                        permissionService.requestPermissions(activity,extra,
                                new PermissionItem(activity.getString(R.string.permission_item_write_contact_title),
                                        activity.getString(R.string.permission_item_write_contact_label),
                                        new String[]{"android.permission.WRITE_CONTACTS"}));
                    }
                });
                // Runs after the listeners are attached and needs a non-null voipConfig; a null
                // config throws here, during binding.
                bindContactInfo();
            }
        }).setMaskColor(Color.parseColor("#4D000000"));
    }

    /**
     * The regional number is shown here but saveContact never writes it.
     */
    private void bindContactInfo(){
        binding.nameText.setText(voipConfig.getName());
        binding.telText.setText(voipConfig.getTel());
        binding.telRegionalText.setText(voipConfig.getTelRegional());
    }

    /**
     * Opens a wait dialog and inserts an empty raw contact, whose returned URI gives the id that
     * the data rows attach to. A name row and a phone row are added only for non-empty values, so
     * when both are empty a bare raw contact is still created. Any exception, such as a permission
     * error from the provider, is reported to Bugly, and the wait dialog is closed before a
     * failure tip is shown.
     */
    private void saveContact(){
        WaitDialogHelper.showWaitDialog("正在保存...");
        try {
            ContentValues values = new ContentValues();
            // Creates the raw contact that the data rows below attach to
            Uri rawContactUri = activity.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI,values);
            // If the insert returned null, parseId throws, and control drops into the catch block.
            long rawContactId = ContentUris.parseId(rawContactUri);
            String name = voipConfig.getName();
            if(!StringUtils2.isEmpty(name)){
                // The same ContentValues is reused; clear drops the raw contact's keys before the
                // name row is filled in.
                values.clear();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
                values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
                activity.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            }
            String tel = voipConfig.getTel();
            if(!StringUtils2.isEmpty(tel)){
                // Clearing again keeps GIVEN_NAME from the name row out of the phone row.
                values.clear();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, tel);
                // Every saved number is stored with the mobile phone type, whatever its actual
                // kind.
                values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                activity.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            }
            // The contact dialog closes before the wait dialog does, and the success tip shows
            // only after both inserts return without throwing.
            dismiss();
            WaitDialogHelper.dismissWaitDialog();
            PopTipHelper.showPopTip("保存成功");
        }catch (Exception e){
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            WaitDialogHelper.dismissWaitDialog();
            PopTipHelper.showPopTip("保存失败，请检查是否有权限");
        }
    }

    public void dismiss(){
        if(dialog == null){
            return;
        }
        dialog.dismiss();
    }

    public void show(){
        if(dialog == null){
            return;
        }
        dialog.show();
    }

    public SaveContactDialog(AppCompatActivity activity,String title ,SoftVoipConfig voipConfig){
        // The service is fetched before initDialog, so it is ready before the commit listener can
        // be clicked.
        permissionService = (PermissionService)ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        this.activity = activity;
        this.title = title;
        this.voipConfig = voipConfig;
        initDialog();
    }

}
