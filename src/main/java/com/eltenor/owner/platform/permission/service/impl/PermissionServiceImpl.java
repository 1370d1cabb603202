/*
 * Checks a batch of permission items and, when any is missing, shows a non-cancelable centered
 * dialog that lists them and lets the user request each one. requestPermissions resolves a
 * controller for every item and runs the extra's task at once if nothing is missing. Otherwise
 * PermissionDialogBinder fills the views and wires the clicks, while PermissionDialogLifecycle
 * hooks a PermissionReceiver callback to the dialog's visibility. The confirm button stays
 * disabled until every item is granted; pressing it dismisses the dialog and runs the task.
 */
package com.eltenor.owner.platform.permission.service.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.platform.permission.R;
import com.eltenor.owner.platform.permission.adapter.PermissionItemAdapter;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.callback.RequestPermissionCallback;
import com.eltenor.owner.platform.permission.controller.PermissionController;
import com.eltenor.owner.platform.permission.controller.impl.BluetoothPermissionController;
import com.eltenor.owner.platform.permission.controller.impl.GpsPermissionController;
import com.eltenor.owner.platform.permission.controller.impl.MultiPermissionController;
import com.eltenor.owner.platform.permission.receiver.PermissionReceiver;
import com.eltenor.owner.platform.permission.receiver.PermissionStateChangeCallback;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.permission.type.PermissionType;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.callback.Task;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered with ARouter under this path, so callers obtain the service by path rather than by
 * class.
 */
@Route(path = "/Permission/ServiceMain")
public class PermissionServiceImpl implements PermissionService {
    /**
     * Required by IProvider. Nothing is prepared here because each request builds its own state.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Enables confirm only when every item is granted, and an empty list leaves it enabled. For
     * example, with three items where the second is not granted, the loop stops at the second item
     * and the button is disabled.
     */
    final void updateConfirmButton(TextView btnConfirm, List<PermissionItem> permissionItemList) {
        boolean isNotGranted = false;
        for (PermissionItem permissionItem : permissionItemList) {
            if (!permissionItem.isGranted()) {
                isNotGranted = true;
                break;
            }
        }
        btnConfirm.setEnabled(!isNotGranted);
    }

    private static class PermissionDialogLifecycle extends DialogLifecycleCallback<CustomDialog> {
        private final PermissionServiceImpl factory;
        /**
         * A one-element array shared with requestPermissions, so the callback created in onShow is
         * the same object that onDismiss removes.
         */
        private final PermissionStateChangeCallback[] callback;
        private final List permissionItemList;
        private final Context context;

        PermissionDialogLifecycle(PermissionServiceImpl executor,
                                  PermissionStateChangeCallback[] callback,
                                  List permissionItemList,
                                  Context context) {
            this.factory = executor;
            this.callback = callback;
            this.permissionItemList = permissionItemList;
            this.context = context;
        }

        @Override
        public void onDismiss(CustomDialog dialog) {
            super.onDismiss(dialog);
            // If onShow never ran, this removes null, which a HashSet accepts without error.
            PermissionReceiver.getInstance().removeCallback(callback[0]);
        }

        @Override
        public void onShow(CustomDialog dialog) {
            super.onShow(dialog);
            // A new callback is built on each show because it needs the CustomDialog instance to
            // find the views.
            callback[0] = new DialogPermissionCallback(this, dialog);
            PermissionReceiver.getInstance().addCallback(callback[0]);
        }

        private static class DialogPermissionCallback implements PermissionStateChangeCallback {
            private final PermissionDialogLifecycle lifecycle;
            private final CustomDialog customDialog;

            DialogPermissionCallback(PermissionDialogLifecycle lifecycle,
                                     CustomDialog dialog) {
                this.lifecycle = lifecycle;
                customDialog = dialog;
            }

            @Override
            public void onStateChanged(boolean enabled) {
                // Broadcasts arriving while the dialog is hidden are ignored.
                if (customDialog == null || !customDialog.isShow()) {
                    return;
                }

                // The enabled flag is not used. Every item is queried again through its
                // controller, and hasChange becomes true whenever the list has at least one item.
                boolean hasChange = false;

                // 重新更新底层权限的状态
                for (PermissionItem permissionItem : (List<PermissionItem>) lifecycle.permissionItemList) {
                    // 重新更新权限状态
                    boolean isGranted = permissionItem.getPermissionController().isGranted(lifecycle.context);
                    permissionItem.setGranted(isGranted);
                    hasChange = true;
                }
                if (hasChange) {
                    // Views are found in the dialog's custom view. notifyDataSetChanged redraws
                    // every row with the refreshed granted flags.
                    TextView btnConfirm = customDialog.getCustomView().findViewById(R.id.btn_confirm);
                    RecyclerView rvMain = customDialog.getCustomView().findViewById(R.id.rv_main);
                    rvMain.getAdapter().notifyDataSetChanged();
                    lifecycle.factory.updateConfirmButton(btnConfirm, lifecycle.permissionItemList);
                }
            }
        }
    }

    /**
     * Fills the inflated dialog layout from the request's texts and items, and wires the confirm,
     * close and per-row request clicks.
     */
    private static class PermissionDialogBinder extends OnBindView<CustomDialog> {
        private final PermissionServiceImpl factory;
        private final String title;
        private final String content;
        private final String buttonText;
        private final Task task;
        private final Context context;
        private final List permissionItemList;

        PermissionDialogBinder(PermissionServiceImpl factory,
                               int layoutRes,
                               String title,
                               String content,
                               String buttonText,
                               Task task,
                               Context context,
                               List permissionItemList) {
            // OnBindView inflates this layout resource and passes the view to onBind.
            super(layoutRes);
            this.factory = factory;
            this.title = title;
            this.content = content;
            this.buttonText = buttonText;
            this.task = task;
            this.context = context;
            this.permissionItemList = permissionItemList;
        }

        @Override
        public void onBind(CustomDialog dialog, View v) {
            ((TextView) v.findViewById(R.id.tv_title)).setText(title);
            ((TextView) v.findViewById(R.id.tv_content)).setText(content);
            TextView btnConfirm = v.findViewById(R.id.btn_confirm);
            btnConfirm.setText(buttonText);
            ClickUtils.applyPressedEffect(btnConfirm);
            // Confirm is also gated by updateConfirmButton, so it only works once all items are
            // granted.
            btnConfirm.setOnClickListener(new ConfirmClickListener(this, dialog));
            ((ImageView) v.findViewById(R.id.iv_close)).setOnClickListener(new CloseClickListener(this, dialog));

            RecyclerView rvMain = v.findViewById(R.id.rv_main);
            rvMain.setLayoutManager(new LinearLayoutManager(context));
            RecyclerViewDivider divider = new RecyclerViewDivider(context, 0, R.drawable.divider_permission_item);
            rvMain.addItemDecoration(divider);
            PermissionItemAdapter permissionItemAdapter = new PermissionItemAdapter(permissionItemList);
            // Row button clicks go to RequestButtonClickListener, which needs the adapter to read
            // items and the confirm button to refresh it.
            permissionItemAdapter.setOnItemChildClickListener(new RequestButtonClickListener(this,
                    permissionItemAdapter, btnConfirm));
            rvMain.setAdapter(permissionItemAdapter);
            // Sets the initial button state from the granted flags that requestPermissions
            // computed before showing the dialog.
            factory.updateConfirmButton(btnConfirm, permissionItemList);
        }

        static class ConfirmClickListener extends ClickUtils.OnDebouncingClickListener {
            final CustomDialog dialog;
            final PermissionDialogBinder binder;

            ConfirmClickListener(PermissionDialogBinder binder, CustomDialog dialog) {
                this.binder = binder;
                this.dialog = dialog;
            }

            @Override
            public void onDebouncingClick(View v) {
                // Dismissing first triggers onDismiss, which removes the receiver callback before
                // the task runs.
                dialog.dismiss();
                if (binder.task != null) {
                    binder.task.execute();
                }
            }
        }

        /**
         * Closes without running the task. Because the dialog is not cancelable, this icon and
         * confirm are the only ways out.
         */
        static class CloseClickListener extends ClickUtils.OnDebouncingClickListener {
            final CustomDialog dialog;
            final PermissionDialogBinder binder;

            CloseClickListener(PermissionDialogBinder binder, CustomDialog dialog) {
                this.binder = binder;
                this.dialog = dialog;
            }

            @Override
            public void onDebouncingClick(View v) {
                dialog.dismiss();
            }
        }


        static class RequestButtonClickListener implements BaseQuickAdapter.OnItemChildClickListener {
            private final PermissionItemAdapter adapter;
            private final PermissionDialogBinder binder;
            final TextView btnConfirm;

            RequestButtonClickListener(PermissionDialogBinder binder,
                                       PermissionItemAdapter adapter,
                                       TextView btnConfirm) {
                this.binder = binder;
                this.adapter = adapter;
                this.btnConfirm = btnConfirm;
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the per-row request button is handled; other child views are ignored.
                if (view.getId() != R.id.btn_request) {
                    return;
                }
                PermissionItem permissionItem = this.adapter.getItem(position);
                // Already granted rows do nothing. Otherwise the item's controller runs the
                // request and reports back through RequestResultCallback.
                if (permissionItem.isGranted()) {
                    return;
                }
                //requestPermission
                permissionItem.getPermissionController().request(binder.context,
                        new RequestResultCallback(this, permissionItem, position));

            }

            static class RequestResultCallback implements RequestPermissionCallback {

                private final RequestButtonClickListener listener;
                private final PermissionItem permissionItem;
                private final int position;

                RequestResultCallback(RequestButtonClickListener listener,
                                      PermissionItem permissionItem, int position) {
                    this.listener = listener;
                    this.permissionItem = permissionItem;
                    this.position = position;
                }

                @Override
                public void onGranted(List<String> permissionList) {
                    // -1 means the item is no longer in the adapter, and then nothing is updated.
                    int index = -1;
                    if (listener.adapter != null) {
                        index = listener.adapter.indexOfItem(permissionItem);
                    }

                    if (index != -1) {
                        // 更新状态
                        PermissionItem item = listener.adapter.getItem(position);
                        item.setGranted(true);
                        listener.adapter.setData(index, item);
                        listener.binder.factory.updateConfirmButton(listener.btnConfirm,
                                listener.binder.permissionItemList);
                    }
                }

                /**
                 * A denial leaves the row unchanged, so the user can tap the request button again.
                 */
                @Override
                public void onDenied(List<String> permissionList) {

                }

                @Override
                public void onDeniedForever(List<String> permissionList) {
                    // A permanent denial changes no state; it only shows a short toast from a
                    // string resource.
                    Toast.makeText(listener.binder.context,
                            R.string.permission_please_to_setting_open_permission,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Returns null for a null or empty array or an empty first entry, and a
     * MultiPermissionController when several permissions are given. A single permission matching a
     * custom key gets that type's controller. For example, {"PERMISSION_GPS"} yields the
     * GpsPermissionController from the list, and one ordinary Android permission falls through to
     * a MultiPermissionController with one entry.
     */
    private PermissionController createController(String[] permissions,
                                                  List<PermissionType> customPermissionList) {
        if (permissions == null || permissions.length == 0 || StringUtils2.isEmpty(permissions[0])) {
            return null;
        }
        if (permissions.length > 1) {
            return new MultiPermissionController(permissions);
        }

        for (PermissionType permissionType : customPermissionList) {
            if (StringUtils2.equals(permissions[0], permissionType.getPermission())) {
                return permissionType.getController();
            }
        }

        return new MultiPermissionController(permissions);
    }

    /**
     * Built anew on each request, so every request gets its own controller instances for the two
     * custom keys.
     */
    private List<PermissionType> createCustomPermissionList() {
        List<PermissionType> permissionTypeList = new ArrayList<>();
        permissionTypeList.add(new PermissionType("PERMISSION_BLUETOOTH",
                new BluetoothPermissionController()));
        permissionTypeList.add(new PermissionType("PERMISSION_GPS",
                new GpsPermissionController()));
        return permissionTypeList;
    }

    @Override
    public void requestPermissions(Context context, PermissionExtra permissionExtra,
                                   PermissionItem... permissionItems) {
        // A null extra is replaced with one carrying default title, content and button text and no
        // task.
        if (permissionExtra == null) {
            permissionExtra = new PermissionExtra();
            permissionExtra.setTitle("开启权限");
            permissionExtra.setContent("您将获得更好的产品体验");
            permissionExtra.setButtonText("确定");
        }

        Task task = permissionExtra.getTask();

        // With no items there is nothing to ask for, so the task, if any, runs at once.
        if (permissionItems == null || permissionItems.length == 0) {
            if (task != null) {
                task.execute();
            }
            return;
        }


        String title = permissionExtra.getTitle();
        String content = permissionExtra.getContent();
        String buttonText = permissionExtra.getButtonText();

        List<PermissionType> customPermissionList = createCustomPermissionList();
        boolean isAllGranted = true;
        // Each item is stamped with a 1-based index, its current granted flag and its controller,
        // and the dialog's rows and the receiver refresh rely on these.
        for (int i = 0; i < permissionItems.length; i++) {
            PermissionItem permissionItem = permissionItems[i];
            PermissionController controller = createController(permissionItem.getPermissions(),
                    customPermissionList);
            boolean isGranted = controller.isGranted(context);
            permissionItem.setIndex(i + 1);
            permissionItem.setGranted(isGranted);
            permissionItem.setPermissionController(controller);
            if (!isGranted) {
                isAllGranted = false;
            }
        }

        // When nothing is missing, no dialog is shown and the task runs directly.
        if (isAllGranted) {
            if (task != null) {
                task.execute();
            }
            return;
        }

        // A fixed-size list view over the caller's array. The adapter, binder and lifecycle all
        // share these same item objects, so flag updates made by one are seen by the others.
        List permissionItemList = Arrays.asList(permissionItems);

        PermissionStateChangeCallback[] callback = new PermissionStateChangeCallback[]{null};
        // Not cancelable, so back presses and outside taps do not close it. The lifecycle callback
        // attaches and detaches the receiver callback on show and dismiss.
        CustomDialog.show(new PermissionDialogBinder(this, R.layout.permission_view_container, title,
                content, buttonText, task, context, permissionItemList))
                .setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false).setMaskColor(Color.parseColor("#4D000000"))
                .setDialogLifecycleCallback(new PermissionDialogLifecycle(this, callback, permissionItemList, context));
    }
}
